/*
 * Finishes HospitalFloorActivity when the header's left button is clicked, with the default exit
 * transition.
 */
package com.ixdarel.hp.view.more.activity;

import android.view.View;

class HospitalFloorFinishListener implements View.OnClickListener {

	final HospitalFloorActivity activity;
	
	HospitalFloorFinishListener(
			final HospitalFloorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
