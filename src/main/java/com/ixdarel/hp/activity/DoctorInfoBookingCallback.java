/*
 * Relays a DoctorInfoBookingTask's outcome to the activity's handler so it is handled on the
 * handler's thread: a response goes out as what 200 with the Result in obj, and any exception as
 * an empty what -100.
 */
package com.ixdarel.hp.activity;

import android.os.Message;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;

/**
 * 请求时间安排异步任务返回回调
 * 
 */
class DoctorInfoBookingCallback implements ResultCallback {

	final DoctorInfoBookingTask task;

	DoctorInfoBookingCallback(DoctorInfoBookingTask task) {
		this.task = task;
	}

	@Override
	public void onResult(int statusCode, Result response) {
		Message msg = new Message();
		msg.what = 200;
		msg.obj = response;
		System.out.println(response.getResult());
		task.activity.handler.sendMessage(msg);
	}

	@Override
	public void onError(Exception error) {
		task.activity.handler
				.sendEmptyMessage(-100);
	}

}
