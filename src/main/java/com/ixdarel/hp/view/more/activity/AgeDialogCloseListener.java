/*
 * Closes the diagnosis age dialog when its close button is clicked, without reading or saving any
 * input.
 */
package com.ixdarel.hp.view.more.activity;

import android.view.View;

class AgeDialogCloseListener implements View.OnClickListener {

	
	final DisagnoseAgeDialog dialog;

	AgeDialogCloseListener(final DisagnoseAgeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
