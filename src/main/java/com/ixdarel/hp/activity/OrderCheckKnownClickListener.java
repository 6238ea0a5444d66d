/*
 * Click handler that opens OrderKnownActivity from the order check screen, using the activity's
 * stored context as the Intent source; no extras are passed.
 */
package com.ixdarel.hp.activity;

import android.content.Intent;
import android.view.View;

/**
 * 打开预约须知
 */
class OrderCheckKnownClickListener implements View.OnClickListener {

	final OrderCheckActivity activity;

	OrderCheckKnownClickListener(OrderCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity.context, OrderKnownActivity.class));
	}

}
