/*
 * Forwards a DoctorInfoRegisterTask's outcome to the doctor info activity's handler, reached
 * through the task's click listener: a Result goes out as what 100 in obj, and an exception as an
 * empty what -100.
 */
package com.ixdarel.hp.activity;

import android.os.Message;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;

/**
 * 挂号异步回调
 * 
 */
class DoctorInfoRegisterCallback implements ResultCallback {

	final DoctorInfoRegisterTask task;

	DoctorInfoRegisterCallback(DoctorInfoRegisterTask task) {
		this.task = task;
	}

	@Override
	public void onResult(int statusCode, Result response) {
		Message msg = new Message();
		msg.what = 100;
		msg.obj = response;
		task.clickListener.activity.handler.sendMessage(msg);
	}

	@Override
	public void onError(Exception error) {
		task.clickListener.activity.handler
				.sendEmptyMessage(-100);
	}

}
