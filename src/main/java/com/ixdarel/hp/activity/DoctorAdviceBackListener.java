/*
 * Click handler that closes the given DoctorAdviceActivity by calling finish whenever its view is
 * clicked.
 */
package com.ixdarel.hp.activity;

import android.view.View;

class DoctorAdviceBackListener implements View.OnClickListener {

	final DoctorAdviceActivity activity;

	DoctorAdviceBackListener(DoctorAdviceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
