/*
 * Reacts to messages sent to the cost screen's handler. what 0 shows a no-data toast, and what 1
 * binds the activity's items to its adapter and redraws the list. Every message, including any
 * other what value, then closes the progress dialog.
 */
package com.ixdarel.hp.view.health.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ixdarel.hp.R;

/**
 * 异步线程到主线程的消息处理
 *
 */
class MedicineCostHandler extends Handler {
	final MedicineCostActivity activity;
	MedicineCostHandler(MedicineCostActivity activity) {
		this.activity = activity;
	}

	@Override
	public void dispatchMessage(Message message) {
		super.dispatchMessage(message);
		
		switch (message.what) {
		case 0:
			Toast.makeText(activity.context, R.string.common_no_data, Toast.LENGTH_SHORT).show();
			break;
		case 1:
			// 绑定数据
			activity.adapter.setItems(activity.items);
			activity.adapter.notifyDataSetChanged();
			break;
		}
		
		// The dismissal is wrapped so an exception from a dialog whose window is already gone is
		// printed instead of crashing the handler.
		try {
			activity.progressDialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
