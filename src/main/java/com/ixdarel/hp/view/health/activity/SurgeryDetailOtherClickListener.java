/*
 * Opens SurgeryOtherlActivity for the shown surgery. It passes the type given at construction as
 * "type" and the record's eventNo as "eventNo". Each instance carries its own type, so several
 * buttons can share the class with different values. NEW_TASK is set on the intent.
 */
package com.ixdarel.hp.view.health.activity;

import android.content.Intent;
import android.view.View;

class SurgeryDetailOtherClickListener implements
		android.view.View.OnClickListener {
	final SurgeryDetailActivity activity;
	private final int type;

	SurgeryDetailOtherClickListener(
			SurgeryDetailActivity surgerydetailactivity, int type) {
		super();
		activity = surgerydetailactivity;
		this.type = type;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity.context,
				SurgeryOtherlActivity.class);
		intent.putExtra("type", type);
		intent.putExtra("eventNo", activity.surgeryData.eventNo);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}
}
