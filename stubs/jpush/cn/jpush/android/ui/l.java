/*
 * Stand-in for a class of the JPush SDK (obfuscated cn.jpush.android.ui.l): the object the message view a/f adds
 * to its web view as the page's JavaScript interface, for the message shown. What the page would call on it is
 * not known from the Java side, so it offers no methods.
 */
package cn.jpush.android.ui;

import android.content.Context;

import cn.jpush.android.a.d;

public class l {

	private final Context context;

	private final d message;

	public l(Context context, d message) {
		this.context = context;
		this.message = message;
	}

}
