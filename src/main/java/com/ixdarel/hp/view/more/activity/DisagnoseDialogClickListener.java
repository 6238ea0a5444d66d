/*
 * Opens the age dialog by calling DisagnoseActivity.showAgeDialog whenever the view it is attached
 * to is clicked.
 */
package com.ixdarel.hp.view.more.activity;

import android.view.View;

class DisagnoseDialogClickListener implements View.OnClickListener {

	final DisagnoseActivity activity;

	DisagnoseDialogClickListener(final DisagnoseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showAgeDialog();
	}

}
