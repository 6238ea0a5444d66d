/*
 * Finishes the surgery detail activity supplied to the constructor whenever the attached view is
 * clicked.
 */
package com.ixdarel.hp.view.health.activity;

import android.view.View;

class SurgeryDetailBackListener implements android.view.View.OnClickListener {
	final SurgeryDetailActivity activity;

	SurgeryDetailBackListener(SurgeryDetailActivity surgerydetailactivity) {
		super();
		activity = surgerydetailactivity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
