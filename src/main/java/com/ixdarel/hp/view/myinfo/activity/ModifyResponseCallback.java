/*
 * Turns the request's outcome into a message for the activity's handler: what 100 carries the
 * Result, and what 200 signals an error.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.os.Message;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;

/**
 * 修改密码 网络处理
 * 
 */
class ModifyResponseCallback implements ResultCallback {
	final ModifyRequestTask task;

	ModifyResponseCallback(ModifyRequestTask modifyrequesttask) {
		task = modifyrequesttask;
	}

	@Override
	public void onResult(int i, Result result) {
		Message message = new Message();
		message.what = 100;
		message.obj = result;
		task.activity.handler.sendMessage(message);
	}

	@Override
	public void onError(Exception exception) {
		// No obj is attached, because the handler shows a fixed network-error text for code 200.
		task.activity.handler.sendEmptyMessage(200);
	}
}
