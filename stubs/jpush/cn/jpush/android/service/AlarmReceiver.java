/*
 * Stand-in for the JPush SDK's alarm receiver (cn.jpush.android.service.AlarmReceiver), which would wake the link
 * to the push server; there is none here, so it takes the alarm and does nothing. c/a checks it is declared.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
	}

}
