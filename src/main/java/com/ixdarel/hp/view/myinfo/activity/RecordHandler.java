/*
 * Applies the records result on the main thread. what 0 shows a no-data toast, and what 1 adds the
 * message's List to records and refreshes the adapter. Every message then closes the progress
 * dialog, with any failure in that step caught and logged.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.util.List;

class RecordHandler extends Handler {

	final OrderRecordAcitivty activity;

	RecordHandler(OrderRecordAcitivty orderrecordacitivty) {
		activity = orderrecordacitivty;
	}

	@Override
	public void dispatchMessage(Message message) {
		super.dispatchMessage(message);
		switch (message.what) {
		default:
			break;

		case 0:
			Toast.makeText(activity.context, "暂时无数据", Toast.LENGTH_SHORT).show();
			break;

		case 1:
			activity.records.addAll((List) message.obj);
			activity.adapter.notifyDataSetChanged();
			break;
		}
		try {
			activity.progressDialog.dismiss();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
