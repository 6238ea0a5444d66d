/*
 * Stand-in for a class of the JPush SDK (obfuscated cn.jpush.android.a.g): the Handler of the message view f.
 * On a message it puts the pictures f keeps for its two image views (C for i, D for r) into them, once loaded.
 */
package cn.jpush.android.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class g extends Handler {

	private final f view;

	g(f view) {
		super(Looper.getMainLooper());
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		if (view.C != null && view.i != null) {
			view.i.setImageBitmap(view.C);
		}
		if (view.D != null && view.r != null) {
			view.r.setImageBitmap(view.D);
		}
	}

}
