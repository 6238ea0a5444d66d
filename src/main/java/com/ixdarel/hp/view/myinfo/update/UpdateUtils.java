/*
 * Static helpers for the in-app update flow. checkUpdate hands a VersionCheckTask to
 * ThreadUtils.execute unless a handler is given and no network is active. postToast routes
 * messages to a handler's thread. The package-manager helpers read the installed version name and
 * version code or test whether an APK file parses. Lookup failures are swallowed and return
 * defaults instead of throwing.
 */
package com.ixdarel.hp.view.myinfo.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.widget.Toast;

import com.ixdarel.hp.utils.ThreadUtils;

public class UpdateUtils {
	public static String getVersionName(Context context, String pkgName) {
		// Returns the empty string when the package is not found or any other error occurs.
		String version = "";
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = null;
			pi = pm.getPackageInfo(pkgName, PackageManager.GET_META_DATA);
			version = pi.versionName;
		} catch (Exception e) {
		}

		return version;
	}

	public static void checkUpdate(Context context, Handler handler) {
		// With a null handler the network check is skipped and the task runs anyway. postToast
		// then drops every message, so that check runs without any visible result.
		if (handler != null && !isNetworkAvailable(context)) {
			Toast.makeText(context, "网络连接失败，无法检查更新", Toast.LENGTH_SHORT)
					.show();
		} else {
			ThreadUtils.execute(new VersionCheckTask(handler, context));
		}
	}

	public static void postToast(Handler handler, Context context, String msg) {
		if (handler != null) {
			handler.post(new ShowToastTask(context, msg));
		}
	}

	public static boolean isNetworkAvailable(Context paramContext) {
		if (paramContext != null) {
			ConnectivityManager localConnectivityManager = (ConnectivityManager) paramContext
					.getSystemService("connectivity");
			if (localConnectivityManager != null) {
				NetworkInfo localNetworkInfo = localConnectivityManager
						.getActiveNetworkInfo();
				// Returns true only for an active network that is both available and connected; a
				// null context or a missing service also gives false.
				if ((localNetworkInfo != null)
						&& (localNetworkInfo.isAvailable())
						&& (localNetworkInfo.isConnected())) {
					return true;
				}
				return false;
			} else {
				return false;
			}
		}
		return false;
	}

	public static int getVersionCode(Context context, String pkgName) {
		// Stays 0 if the lookup fails. Zero compares below any positive server version code, so
		// the update is then offered.
		int versionCode = 0;
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = null;
			pi = pm.getPackageInfo(pkgName, PackageManager.GET_INSTRUMENTATION);
			versionCode = pi.versionCode;
		} catch (Exception e) {
		}

		return versionCode;
	}

	static boolean isArchiveValid(Context context, String archivePath) {
		try {
			PackageManager packagemanager = context.getPackageManager();
			PackageInfo packageinfo = packagemanager.getPackageArchiveInfo(
					archivePath, PackageManager.GET_ACTIVITIES);
			// getPackageArchiveInfo returns null for a file it cannot parse, and that result is
			// treated as invalid.
			if (packageinfo != null) {
				return true;
			}
		} catch (Exception exception) {
		}

		return false;
	}
}
