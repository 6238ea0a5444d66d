package com.ixdarel.hp.view.health.activity;

import android.content.Intent;
import android.view.View;

class OpenInpatientFeeListener implements View.OnClickListener {
	final HospitalDetailActivity activity;
	
	OpenInpatientFeeListener(HospitalDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity.context, SurgeryOtherlActivity.class);
		intent.putExtra("type", 4);
		intent.putExtra("eventNo", activity.data.eventNo);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}
}
