/*
 * Closes the SurgeryOtherlActivity passed in at construction by calling finish when the attached
 * view is clicked.
 */
package com.ixdarel.hp.view.health.activity;

import android.view.View;

class SurgeryOtherBackListener implements android.view.View.OnClickListener {
	final SurgeryOtherlActivity activity;

	SurgeryOtherBackListener(SurgeryOtherlActivity surgeryotheractivity) {
		super();
		activity = surgeryotheractivity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
