/*
 * Stand-in for the JPush SDK's push service (cn.jpush.android.service.PushService). It would keep the link to
 * the push server, which can't be had: here it is a plain Service that does not bind. c/a checks it is declared.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

}
