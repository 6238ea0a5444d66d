/*
 * Handles the update dialog's button that this listener is attached to. If an APK named after
 * fileName already exists in DownloadThread's directory and the package manager can parse it, the
 * listener launches the system installer on that file. Otherwise it opens WaitForDownloadDialog
 * with the download URL and name, and that dialog's handler launches the installer once the file
 * arrives.
 */
package com.ixdarel.hp.view.myinfo.update;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

class InstallClickListener implements android.content.DialogInterface.OnClickListener {

	public void onClick(DialogInterface dialog, int which) {
		// Install an already downloaded package if it is valid, otherwise download it first
		String apkFileName = (new StringBuilder(
				String.valueOf(DownloadThread.directory))).append("/")
				.append(fileName).append(".apk").toString();
		File apkFile = new File(apkFileName);
		if (apkFile.exists()
				&& UpdateUtils.isArchiveValid(context, apkFileName)) {
			Intent installIntent = new Intent("android.intent.action.VIEW");
			Uri installUri = Uri.parse((new StringBuilder("file://"))
					.append(apkFileName).toString());
			installIntent.setDataAndType(installUri,
					"application/vnd.android.package-archive");
			// NEW_TASK is needed because context may not be an Activity, and starting an activity
			// from a non-Activity context requires this flag.
			installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(installIntent);
		} else {
			// URL and NAME are the extra keys that WaitForDownloadDialog reads in onCreate.
			Intent intent = new Intent(context, WaitForDownloadDialog.class);
			intent.putExtra("URL", downloadUrl);
			intent.putExtra("NAME", fileName);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
		
	}
	
	InstallClickListener(ShowUpdateDialogTask showupdatedialogtask, String fileName, Context context, String downloadUrl)
	{
		task=showupdatedialogtask;
		this.fileName = fileName;
		this.context = context;
		this.downloadUrl = downloadUrl;
		
	}

	final ShowUpdateDialogTask task;
	private final String fileName;
	private final Context context;
	private final String downloadUrl;
}
