/*
 * Runs on the handler's thread to move the order check flow forward: every message first closes
 * the progress dialog, then its code picks the next step or toast.
 */
package com.ixdarel.hp.activity;

import android.os.Handler;
import android.os.Message;

import com.ixdarel.hp.R;
import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ThreadUtils;

/**
 * 句柄
 * 
 */
class OrderCheckHandler extends Handler {

	final OrderCheckActivity activity;

	OrderCheckHandler(OrderCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		activity.dismissProgress();

		switch (msg.what) {
		case 3:
			Result response = (Result) msg.obj;
			// A booking response starts the register step on a worker through ThreadUtils and
			// passes the Result along; that step reports back here as 100 or -100.
			ThreadUtils.execute(new OrderCheckRegisterTask(this, response));
			break;
		case 0:
			activity.showToast(activity.getString(R.string.recipel_booking_no_result));
			break;
		case -100:
			activity.showToast(activity.getString(R.string.recipel_booking_failed));
			break;
		case 100:
			activity.showToast(activity.getString(R.string.recipel_booking_success));
			break;
		}
	}

}
