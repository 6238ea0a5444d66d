/*
 * Receives the server's reply to an appointment cancel request. It forwards the Result to the
 * OrderAdapter's handler as message 100, or sends empty message -100 on error.
 */
package com.ixdarel.hp.view.myinfo.appointment;

import android.os.Message;

import com.ixdarel.hp.model.Appointment;
import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;

class CancelCallback implements ResultCallback {
	final CancelTask task;
	private final Appointment order;

	CancelCallback(CancelTask task, Appointment order) {
		this.task = task;
		this.order = order;
	}

	@Override
	public void onResult(int resultCode, Result result) {
		Message msg = new Message();
		msg.what = 100;
		msg.obj = result;
		// When the result code is anything other than 200, the order is set to status -1 and given
		// new state texts. CancelClickListener then treats that order as already cancelled.
		if (result.getResultCode() != 200) {
			order.status = -1;
			order.orderState = "已取消";
			order.evaluateState = "未评价";
		}
		task.confirmListener.adapter.handler.sendMessage(msg);
	}

	@Override
	public void onError(Exception e) {
		task.confirmListener.adapter.handler
				.sendEmptyMessage(-100);
	}

}
