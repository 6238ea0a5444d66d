/*
 * On click, asks the dialog's DownloadThread to cancel and then finishes the dialog activity.
 */
package com.ixdarel.hp.view.myinfo.update;

import android.view.View;

class CancelDownloadListener implements android.view.View.OnClickListener {

	CancelDownloadListener(WaitForDownloadDialog waitfordownloaddialog)
	{
		this.waitfordownloaddialog = waitfordownloaddialog;
		
	}
	public void onClick(View v) {
		waitfordownloaddialog.downloadThread.cancel();
		waitfordownloaddialog.finish();
		
	}
	final WaitForDownloadDialog waitfordownloaddialog;
}
