/*
 * Opens the pay style chooser for a result with request code 2; the offline choice comes back
 * under the pay_style extra.
 */
package com.ixdarel.hp.activity;

import android.content.Intent;
import android.view.View;

/**
 * 支付方式事件监听
 * 
 */
class OrderCheckPayStyleClickListener implements View.OnClickListener {

	final OrderCheckActivity activity;

	OrderCheckPayStyleClickListener(OrderCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, PayStyleActivity.class);
		activity.startActivityForResult(intent, 2);
	}

}
