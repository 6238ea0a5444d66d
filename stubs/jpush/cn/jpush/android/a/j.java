/*
 * Stand-in for a class of the JPush SDK (obfuscated cn.jpush.android.a.j): the thread h.a(Context) starts for a
 * message of type 0. It reports the message's status code, then hands the message on (h.access$600).
 * (Nothing in the callers tells it apart from i beyond the type, so it does the same.)
 */
package cn.jpush.android.a;

import android.content.Context;

import cn.jpush.android.service.ServiceInterface;

final class j extends Thread {

	private final h owner;

	private final Context context;

	private final int code;

	private final h message;

	j(h owner, Context context, int code, h message) {
		this.owner = owner;
		this.context = context;
		this.code = code;
		this.message = message;
	}

	@Override
	public void run() {
		ServiceInterface.a(message.c, code, context);
		h.access$600(owner, message, context);
	}

}
