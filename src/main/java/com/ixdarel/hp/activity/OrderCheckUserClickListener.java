/*
 * Opens the patient picker for a result with request code 1, passing the current selection as
 * current_user and the isSelectUser flag set to true.
 */
package com.ixdarel.hp.activity;

import android.content.Intent;
import android.view.View;

/**
 * 选择就诊人事件监听
 * 
 */
class OrderCheckUserClickListener implements View.OnClickListener {

	final OrderCheckActivity activity;

	OrderCheckUserClickListener(OrderCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, CommonUserActivity.class);
		intent.putExtra("current_user", activity.selectedUser);
		intent.putExtra("isSelectUser", true);
		activity.startActivityForResult(intent, 1);
	}

}
