/*
 * Button listener made for ShowUpdateDialogTask whose onClick does nothing, so a click adds
 * nothing beyond the dialog's own handling.
 */
package com.ixdarel.hp.view.myinfo.update;

import android.content.DialogInterface;

class DismissUpdateListener implements android.content.DialogInterface.OnClickListener {

	public void onClick(DialogInterface dialog, int which) {
		
	}

	DismissUpdateListener(ShowUpdateDialogTask showupdatedialogtask)
	{
		task=showupdatedialogtask;
		
		
	}

	final ShowUpdateDialogTask task;
}
