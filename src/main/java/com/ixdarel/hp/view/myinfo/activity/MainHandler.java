/*
 * Sets MainActivity's title to the message's obj, which must be a String or the cast throws.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.os.Handler;
import android.os.Message;

class MainHandler extends Handler {
	final MainActivity activity;

	MainHandler(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public void handleMessage(Message message) {
		activity.titleText.setText((String) message.obj);
	}
}
