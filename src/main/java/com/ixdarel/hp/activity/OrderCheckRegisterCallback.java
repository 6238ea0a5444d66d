/*
 * Sends the registration result to the order check activity's handler, reached through the
 * OrderCheckHandler that started the task: a Result as what 100, toasted as success, and an
 * exception as what -100, toasted as failure.
 */
package com.ixdarel.hp.activity;

import android.os.Message;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;

/**
 * 预约挂号回调
 * 
 */
class OrderCheckRegisterCallback implements ResultCallback {

	final OrderCheckRegisterTask task;

	OrderCheckRegisterCallback(OrderCheckRegisterTask task) {
		this.task = task;
	}

	@Override
	public void onResult(int statusCode, Result response) {
		Message msg = new Message();
		msg.what = 100;
		msg.obj = response;
		task.handler.activity.handler.sendMessage(msg);
	}

	@Override
	public void onError(Exception error) {
		task.handler.activity.handler
				.sendEmptyMessage(-100);
	}

}
