/*
 * Click handler that opens OrderCheckActivity with the activity's current department under the
 * extra "dep"; Department is Serializable, which lets it travel in the Intent.
 */
package com.ixdarel.hp.activity;

import android.content.Intent;
import android.view.View;

/**
 * 一键预约：带着科室（含其医生）打开确认预约界面
 */
class DepInfoOrderClickListener implements View.OnClickListener {

	final DepInfoActivity activity;

	DepInfoOrderClickListener(DepInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, OrderCheckActivity.class);
		intent.putExtra("dep", activity.department);
		activity.startActivity(intent);
	}

}
