/*
 * Converts the outcome of a user delete request into a Message posted to the adapter's handler.
 */
package com.ixdarel.hp.activity.adapter;

import android.os.Message;

import com.ixdarel.hp.model.Profile;
import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;

class CommonUserDeleteCallback implements ResultCallback {

	final CommonUserDeleteTask task;
	private final Profile user;

	CommonUserDeleteCallback(CommonUserDeleteTask task, Profile user) {
		this.task = task;
		this.user = user;
	}

	@Override
	public void onResult(int resultCode, Result result) {
		Message message = new Message();
		message.what = 100;
		// Server code 100 means success and sends what 100 with the deleted Profile; any other
		// code sends what 200 with the server's message text.
		if (result.getResultCode() == 100) {
			message.obj = user;
		} else {
			message.what = 200;
			message.obj = result.getResultMessage();
		}
		task.adapter.handler.sendMessage(message);
	}

	@Override
	public void onError(Exception e) {
		// A request failure posts what 300 with no payload.
		task.adapter.handler.sendEmptyMessage(300);
	}

}
