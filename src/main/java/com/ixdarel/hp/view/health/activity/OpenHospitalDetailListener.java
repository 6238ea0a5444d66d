/*
 * Opens HospitalDetailActivity for one hospital when its row is clicked, passing the HospitalData
 * in the intent under the key HospitalDetail_data.
 */
package com.ixdarel.hp.view.health.activity;

import android.content.Intent;
import android.view.View;

import com.ixdarel.hp.view.health.model.HospitalData;

class OpenHospitalDetailListener implements View.OnClickListener {
	final HospitalAdapter adapter;
	private final HospitalData hospital;
	OpenHospitalDetailListener(HospitalAdapter adapter, HospitalData hospital) {
		this.adapter = adapter;
		this.hospital = hospital;
	}
	
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.activity.context, HospitalDetailActivity.class);
		intent.putExtra("HospitalDetail_data", hospital);
		// The start goes through a stored context, and FLAG_ACTIVITY_NEW_TASK lets startActivity
		// work even when that context is not an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		adapter.activity.context.startActivity(intent);
	}
}
