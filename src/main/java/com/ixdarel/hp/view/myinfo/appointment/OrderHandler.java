/*
 * Turns cancel results into UI updates on the looper it was created on. It dismisses the progress
 * dialog, then toasts either the result message or a generic error, and refreshes the list when
 * the code is not 200.
 */
package com.ixdarel.hp.view.myinfo.appointment;

import android.os.Handler;
import android.os.Message;

import com.ixdarel.hp.R;
import com.ixdarel.hp.model.Result;

class OrderHandler extends Handler {
	final OrderAdapter adapter;

	OrderHandler(OrderAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		adapter.dismissProgress();
		switch (msg.what) {
		case 100:
			Result result = (Result) msg.obj;
			if (result.getResultCode() == 200) {
				adapter.showToast(result.getResultMessage());
			} else {
				adapter.showToast(result.getResultMessage());
				adapter.notifyDataSetChanged();
			}
			break;
		case -100:
			adapter.showToast(adapter.context.getString(R.string.error_notice));
		default:
			break;
		}
	}
}
