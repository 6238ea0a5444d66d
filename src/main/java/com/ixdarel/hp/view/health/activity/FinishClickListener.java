/*
 * Closes the hospital detail screen when the view this listener is attached to is clicked, by
 * calling finish on the activity it holds.
 */
package com.ixdarel.hp.view.health.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final HospitalDetailActivity activity;
	
	FinishClickListener(HospitalDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
