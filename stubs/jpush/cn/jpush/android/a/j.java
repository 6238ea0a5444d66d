/*
 * Stand-in for a class of the JPush SDK (obfuscated cn.jpush.android.a.j): the thread h.a(Context) starts for a
 * message of type 0. Nothing in the callers tells it apart from i beyond the type, so it does the same.
 */
package cn.jpush.android.a;

import android.content.Context;

final class j extends i {

	j(h owner, Context context, int code, h message) {
		super(owner, message, context, code);
	}

}
