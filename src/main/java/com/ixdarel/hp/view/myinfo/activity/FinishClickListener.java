/*
 * Back-button handler in the header of ModifyPwdActivity; it closes that screen.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.view.View;

import com.ixdarel.hp.R;

class FinishClickListener implements View.OnClickListener {
	final ModifyPwdActivity activity;

	FinishClickListener(ModifyPwdActivity modifypwdactivity) {
		activity = modifypwdactivity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
		// Called after finish() so the closing uses the app's own in and out animations instead of
		// the default transition.
		activity.overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
	}
}
