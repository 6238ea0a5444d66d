/*
 * Relays the analysis list request's outcome to AnalysisActivity's handler. A result goes as
 * message 1 with the Result in obj, and an error goes as empty message 0, so the handler decides
 * what to do with either.
 */
package com.ixdarel.hp.view.health.activity;

import android.os.Message;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;

class AnalysisCallback implements ResultCallback {
	final AnalysisLoader loader;

	AnalysisCallback(AnalysisLoader analysisloader) {
		super();
		loader = analysisloader;

	}

	@Override
	public void onResult(int i, Result result) {
		Message message = new Message();
    	message.what = 1;
    	message.obj = result;
    	loader.activity.handler.sendMessage(message);
	}
	@Override
	public void onError(Exception exception) {
		loader.activity.handler.sendEmptyMessage(0);		
	}
}
