/*
 * Finishes the OrderKnownActivity it holds when the attached view is clicked.
 */
package com.ixdarel.hp.activity;

import android.view.View;

/**
 * 确认，返回按钮事件监听器
 * 
 */
class OrderKnownFinishClickListener implements View.OnClickListener {

	final OrderKnownActivity activity;

	OrderKnownFinishClickListener(OrderKnownActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
