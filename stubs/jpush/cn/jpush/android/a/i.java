/*
 * Stand-in for a class of the JPush SDK (obfuscated cn.jpush.android.a.i): the thread h.a(Context) starts for a
 * message of type 1. It reports the message's status code, then hands the message on (h.access$600).
 */
package cn.jpush.android.a;

import android.content.Context;

import cn.jpush.android.service.ServiceInterface;

class i extends Thread {

	private final h owner;

	private final h message;

	private final Context context;

	private final int code;

	i(h owner, h message, Context context, int code) {
		this.owner = owner;
		this.message = message;
		this.context = context;
		this.code = code;
	}

	@Override
	public void run() {
		ServiceInterface.a(message.c, code, context);
		h.access$600(owner, message, context);
	}

}
