/*
 * Finishes DisagnoseActivity when the attached view is clicked, with no extra transition or result
 * set.
 */
package com.ixdarel.hp.view.more.activity;

import android.view.View;

class DisagnoseFinishListener implements View.OnClickListener {
	final DisagnoseActivity activity;

	DisagnoseFinishListener(final DisagnoseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
