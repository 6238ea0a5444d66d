/*
 * Finishes HospitalInfoDetailActivity when the attached view is clicked, leaving the default exit
 * animation.
 */
package com.ixdarel.hp.view.more.activity;

import android.view.View;

class HospitalInfoDetailFinishListener implements View.OnClickListener {
	final HospitalInfoDetailActivity activity;
	
	HospitalInfoDetailFinishListener(
			final HospitalInfoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
