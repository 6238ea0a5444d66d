/*
 * Opens the doctor-advice screen from the take-report view's context when the bound view is
 * clicked.
 */
package com.ixdarel.hp.view;

import android.content.Intent;
import android.view.View;

import com.ixdarel.hp.activity.DoctorAdviceActivity;

class DoctorAdviceClickListener implements View.OnClickListener {
	final TakeReportAppView view;

	DoctorAdviceClickListener(final TakeReportAppView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.context.startActivity(new Intent(view.context,
				DoctorAdviceActivity.class));
	}

}
