/*
 * Bridges the HTTP layer to AddUserActivity's handler. A result becomes a what-100 message with
 * the Result as obj, and an error becomes an empty what-200 message, so all UI work happens on the
 * handler's thread.
 */
package com.ixdarel.hp.activity;

import android.os.Message;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;

class AddUserResponseCallback implements ResultCallback {
	final AddUserSubmitTask task;

	AddUserResponseCallback(AddUserSubmitTask task) {
		this.task = task;
	}

	@Override
	public void onResult(int returnCode, Result result) {
		Message msg = new Message();
		msg.what = 100;
		msg.obj = result;
		task.listener.activity.handler.sendMessage(msg);
	}

	@Override
	public void onError(Exception e) {
		task.listener.activity.handler.sendEmptyMessage(200);
	}
}
