/*
 * Relays the outcome of a check-record request to the activity's handler as a message: what 1
 * carrying the Result on success, and an empty what 0 on error.
 */
package com.ixdarel.hp.view.health.activity;

import android.os.Message;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;

/**
 * 检查记录回调接口实现
 * 
 */
class CheckRecordCallback implements ResultCallback {
	final CheckRecordLoader loader;

	CheckRecordCallback(CheckRecordLoader loader) {
		this.loader = loader;
	}

	@Override
	public void onResult(int resultCode, Result result) {
		Message msg = new Message();
		msg.what = 1;
		msg.obj = result;
		loader.activity.handler.sendMessage(msg);
	}

	@Override
	public void onError(Exception e) {
		loader.activity.handler.sendEmptyMessage(0);
	}
}
