/*
 * Menu click handler that starts DisagnoseActivity through the activity's startActivitySafely with
 * a scale transition, then dismisses the menu popup; overridePendingTransition comes after the
 * start call so it applies to that start.
 */
package com.ixdarel.hp.activity;

import android.content.Intent;
import android.view.View;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.more.activity.DisagnoseActivity;

class MainDiagnoseClickListener implements View.OnClickListener {

	final ActivityMain activity;

	MainDiagnoseClickListener(ActivityMain activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivitySafely(activity.context, new Intent(
				activity.context, DisagnoseActivity.class));
		activity.overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
		activity.menuPopup.dismiss();
	}

}
