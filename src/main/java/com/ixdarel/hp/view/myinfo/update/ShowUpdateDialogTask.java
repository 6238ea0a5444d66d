/*
 * VersionCheckCallback posts this task to its handler when the server reports a newer version
 * code. It builds and shows an alert whose message sets the installed version name beside the
 * offered one. InstallClickListener and DismissUpdateListener are passed as the dialog's two
 * button listeners.
 */
package com.ixdarel.hp.view.myinfo.update;

import android.content.Context;

import com.ixdarel.hp.utils.DialogUtil;

class ShowUpdateDialogTask implements Runnable {
	ShowUpdateDialogTask(VersionCheckCallback versioncheckcallback, Context context, String versionName, String fileName, String downloadUrl)
	{
		callback=versioncheckcallback;
		this.context = context;
		this.versionName = versionName;
		this.fileName = fileName;
		this.downloadUrl = downloadUrl;
		
	}
	
	
	public void run() {
		// The installed version name is read from the package manager here, so it appears as an
		// empty string if that lookup fails.
		DialogUtil.createAlertDialog(context, -1, "版本更新", (new StringBuilder(
				"当前版本:")).append(UpdateUtils.getVersionName(context, context.getPackageName())).append(
				",可更新到").append(versionName).append(",是否更新？").toString(),
				new InstallClickListener(this, fileName, context, downloadUrl), new DismissUpdateListener(this)).show();
		
	}
	
	final VersionCheckCallback callback;
	private final Context context;
	private final String versionName;
	private final String fileName;
	private final String downloadUrl;
}
