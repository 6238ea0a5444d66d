/*
 * Stand-in for the JPush SDK's download service (cn.jpush.android.service.DownloadService): a plain Service that
 * does not bind (nothing to download without the push server). c/a checks it is declared.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DownloadService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

}
