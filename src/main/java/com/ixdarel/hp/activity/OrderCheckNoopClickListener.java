/*
 * Click handler whose onClick ignores every click; attaching it gives a view a listener with no
 * action.
 */
package com.ixdarel.hp.activity;

import android.view.View;

/**
 * 空操作事件监听器
 * 
 */
class OrderCheckNoopClickListener implements View.OnClickListener {

	final OrderCheckActivity activity;

	OrderCheckNoopClickListener(OrderCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// do nothing
	}

}
