/*
 * Stand-in for a class of the JPush SDK (obfuscated cn.jpush.android.a; named a_2 here, since a class `a` would
 * clash with the package cn.jpush.android.a): the SDK's global settings, only the three c/a reads. Nothing in
 * the app sets them, so they keep their defaults.
 */
package cn.jpush.android;

public final class a_2 {

	/** the key sent with the device description (c/a.a(Context, String), b(Context, String)) */
	public static String e;

	/** the app key; c/a.l(Context) reports the setup incomplete while it is unset */
	public static String f;

	/** whether the app reports its activities itself, so its launcher need not extend an Instrumented class */
	public static boolean i;

	private a_2() {
	}

}
