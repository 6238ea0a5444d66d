/*
 * Click handler that closes OrderCheckActivity.
 */
package com.ixdarel.hp.activity;

import android.view.View;

/**
 * 关闭界面监听器
 * 
 */
class OrderCheckFinishClickListener implements View.OnClickListener {

	final OrderCheckActivity activity;

	OrderCheckFinishClickListener(OrderCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// finish() closes OrderCheckActivity and returns to the previous screen.
		activity.finish();
	}

}
