/*
 * Stand-in for a class of the JPush SDK (obfuscated cn.jpush.android.c.q): the SDK's settings, kept in the
 * app's shared preferences: read (a) and write (b) a string, and b(Context), the SDK's running number.
 */
package cn.jpush.android.c;

import android.content.Context;
import android.content.SharedPreferences;

public final class q {

	private static final String NAME = "jpush_settings";

	private static final String SEQUENCE = "sequence";

	private q() {
	}

	public static String a(Context context, String key, String fallback) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, fallback);
	}

	public static void b(Context context, String key, String value) {
		context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	/** The next number of the SDK's running count (1, 2, ... back to 1 after Short.MAX_VALUE). */
	public static synchronized short b(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
		int next = prefs.getInt(SEQUENCE, 0) + 1;
		if (next > Short.MAX_VALUE) {
			next = 1;
		}
		prefs.edit().putInt(SEQUENCE, next).commit();
		return (short) next;
	}

}
