/*
 * Dialog button listener that closes the dialog that was clicked, whichever button it was.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.content.DialogInterface;

class DismissDialogListener implements
		android.content.DialogInterface.OnClickListener {

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	DismissDialogListener(LoginActivity loginactivity) {
		activity = loginactivity;
		
		
	}

	final LoginActivity activity;
}
