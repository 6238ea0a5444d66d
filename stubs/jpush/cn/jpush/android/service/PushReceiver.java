/*
 * Stand-in for the JPush SDK's system-event receiver (cn.jpush.android.service.PushReceiver). c/a registers it
 * at run time when the manifest lacks it. The events it would pass to the push service have nowhere to go here,
 * so it takes them and does nothing.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
	}

}
