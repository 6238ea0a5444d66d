/*
 * Reports the booking request's outcome to the order check activity's handler: a response goes as
 * what 3 with the Result, which the handler turns into a registration task, and an exception as
 * what -100.
 */
package com.ixdarel.hp.activity;

import android.os.Message;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;

/**
 * 获取排班数据的回调.
 * 
 */
class OrderCheckBookingCallback implements ResultCallback {

	final OrderCheckBookingTask task;

	OrderCheckBookingCallback(OrderCheckBookingTask task) {
		this.task = task;
	}

	@Override
	public void onResult(int statusCode, Result response) {
		Message msg = new Message();
		msg.what = 3;
		msg.obj = response;
		task.listener.activity.handler.sendMessage(msg);
	}

	@Override
	public void onError(Exception error) {
		task.listener.activity.handler
				.sendEmptyMessage(-100);
	}
}
