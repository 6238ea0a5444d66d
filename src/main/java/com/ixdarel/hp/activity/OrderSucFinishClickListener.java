/*
 * Finishes the OrderSucActivity it was built with when the attached view is clicked, which closes
 * that screen.
 */
package com.ixdarel.hp.activity;

import android.view.View;

/**
 * 关闭界面事件监听器
 * 
 */
class OrderSucFinishClickListener implements View.OnClickListener {

	final OrderSucActivity activity;

	OrderSucFinishClickListener(OrderSucActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
