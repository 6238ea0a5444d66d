/*
 * Stand-in for a class of the JPush SDK (obfuscated cn.jpush.android.c.l): its log. b, d and e with a tag and a
 * message write to the Android log at debug, warning and error level. The app's own SDK pieces call the
 * other forms with their messages already stripped out, so those have nothing left to write.
 */
package cn.jpush.android.c;

import android.util.Log;

public final class l {

	private l() {
	}

	public static void a() {
	}

	public static void b() {
	}

	public static void c() {
	}

	public static void d() {
	}

	public static void e() {
	}

	public static void g() {
	}

	public static void i() {
	}

	public static void b(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void d(String tag, String msg) {
		Log.w(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

}
