/*
 * Closes the main activity on click: the app view at index 2 is told it is hiding, then the
 * activity finishes with a rightward slide.
 */
package com.ixdarel.hp.activity;

import android.view.View;

import com.ixdarel.hp.R;

class ActivityMainExitClickListener implements View.OnClickListener {
	final ActivityMain activity;

	ActivityMainExitClickListener(ActivityMain activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.getAppView(2).onHide();
		activity.finish();
		activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

}
