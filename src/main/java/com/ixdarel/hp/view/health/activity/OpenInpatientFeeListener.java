/*
 * Opens SurgeryOtherlActivity from the hospital detail screen, passing this listener's query type
 * and the shown record's eventNo. The target reads both extras and finishes at once if type is 0
 * or eventNo is missing.
 */
package com.ixdarel.hp.view.health.activity;

import android.content.Intent;
import android.view.View;

class OpenInpatientFeeListener implements View.OnClickListener {
	final HospitalDetailActivity activity;
	private final int type;
	
	OpenInpatientFeeListener(HospitalDetailActivity activity, int type) {
		this.activity = activity;
		this.type = type;
	}
	
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity.context, SurgeryOtherlActivity.class);
		intent.putExtra("type", type);
		intent.putExtra("eventNo", activity.data.eventNo);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}
}
