/*
 * Relays the department-list request's outcome to QuickOrderAppView's handler: message 1 carries
 * the Result, and message 2 signals an error with no payload.
 */
package com.ixdarel.hp.view;

import android.os.Message;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;

class LoadDepCallback implements ResultCallback {
	final LoadDepRunnable task;

	LoadDepCallback(LoadDepRunnable task) {
		this.task = task;
	}

	@Override
	public void onResult(int resultCode, Result result) {
		Message msg = new Message();
		System.out.println(result);
		msg.what = 1;
		msg.obj = result;
		task.view.handler.sendMessage(msg);
	}

	@Override
	public void onError(Exception e) {
		task.view.handler.sendEmptyMessage(2);
	}

}
