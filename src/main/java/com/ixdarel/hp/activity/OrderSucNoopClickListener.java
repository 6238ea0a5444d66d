/*
 * Click listener with an empty onClick; the stored OrderSucActivity is kept but never read.
 */
package com.ixdarel.hp.activity;

import android.view.View;

/**
 * 空操作事件监听器，这个按钮不需要进行任何的业务处理
 * 
 */
class OrderSucNoopClickListener implements View.OnClickListener {

	final OrderSucActivity activity;

	OrderSucNoopClickListener(OrderSucActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// do nothing ：不需要进行任何的业务处理
	}

}
