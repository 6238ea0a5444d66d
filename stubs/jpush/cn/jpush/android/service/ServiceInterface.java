/*
 * Stand-in for the JPush SDK's front door to its push service (cn.jpush.android.service.ServiceInterface), with
 * the two calls the app's own SDK pieces make: a message's status report, which would go to the push
 * server (there is none here, so it is written to the log), and handing a message on, which delivers it to
 * the app as c/a.a(Context, d) does.
 */
package cn.jpush.android.service;

import android.content.Context;

import cn.jpush.android.a.d;

public class ServiceInterface {

	private static final String TAG = "JPush";

	public static void a(String messageId, int code, Context context) {
		cn.jpush.android.c.l.b(TAG, "report " + code + " for message " + messageId);
	}

	public static void a(Context context, d message) {
		cn.jpush.android.c.a.a(context, message);
	}

}
