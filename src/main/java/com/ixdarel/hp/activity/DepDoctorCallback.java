/*
 * Relays the doctor-by-department request outcome to the activity's handler as a Message: what 1
 * carries the Result, and what 2 signals a failed request.
 */
package com.ixdarel.hp.activity;

import android.os.Message;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;

class DepDoctorCallback implements ResultCallback {

	final DepDoctorLoader loader;

	DepDoctorCallback(DepDoctorLoader loader) {
		this.loader = loader;
	}

	public void onResult(int resultCode, Result result) {
		Message message = new Message();
		message.what = 1;
		message.obj = result;
		loader.activity.handler.sendMessage(message);
	}

	public void onError(Exception e) {
		loader.activity.handler.sendEmptyMessage(2);
	}

}
