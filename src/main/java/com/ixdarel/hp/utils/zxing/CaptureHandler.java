/*
 * Receives decode outcomes on the looper it was created on: what 1 carries decoded text to
 * handleResult, and what 0 asks the activity for another frame.
 */
package com.ixdarel.hp.utils.zxing;

import android.os.Handler;
import android.os.Message;

class CaptureHandler extends Handler {
	final CaptureActivity activity;

	CaptureHandler(CaptureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:// 识别成功
			activity.handleResult((String) msg.obj);
			break;
		case 0:// 识别失败,继续取下一帧
			activity.requestFrame();
			break;
		default:
			break;
		}
	}
}
