/*
 * Click handler that opens MedicineCostActivity with the hospital record's id under "hospital_Id",
 * adding the new-task flag before starting it from the activity.
 */
package com.ixdarel.hp.view.health.activity;

import android.content.Intent;
import android.view.View;

class OpenHospitalCostListener implements View.OnClickListener {
	final HospitalDetailActivity activity;
	
	OpenHospitalCostListener(HospitalDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity.context, MedicineCostActivity.class);
		intent.putExtra("hospital_Id", activity.data.id);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}
}
