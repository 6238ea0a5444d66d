/*
 * Closes the report screen by finishing it when its back control is clicked.
 */
package com.ixdarel.hp.activity;

import android.view.View;

class ReportBackClickListener implements View.OnClickListener {
	final ReportActivity activity;

	ReportBackClickListener(ReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
