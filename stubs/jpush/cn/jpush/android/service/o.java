/*
 * Stand-in for a class of the JPush SDK (obfuscated cn.jpush.android.service.o): reads one of the SDK's settings
 * (kept by c/q), or the fallback when it is unset.
 */
package cn.jpush.android.service;

import android.content.Context;

public final class o {

	private o() {
	}

	public static String a(Context context, String key, String fallback) {
		return cn.jpush.android.c.q.a(context, key, fallback);
	}

}
