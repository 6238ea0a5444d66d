/*
 * Applies the surgery-other load outcome: message 0 shows a request-error toast, and message 1
 * hands activity.records to the adapter and refreshes the list. After every message it tries to
 * dismiss the loading dialog and prints any failure.
 */
package com.ixdarel.hp.view.health.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ixdarel.hp.R;

class SurgeryOtherHandler extends Handler {
	final SurgeryOtherlActivity activity;

	SurgeryOtherHandler(SurgeryOtherlActivity surgeryotheractivity) {
		super();
		activity = surgeryotheractivity;
	}

	@Override
	public void dispatchMessage(Message message) {
		super.dispatchMessage(message);
		switch (message.what) {
		case 0:
			Toast.makeText(activity.context, R.string.myinfo_request_error, Toast.LENGTH_SHORT).show();
			break;
		case 1:
			activity.adapter.setItems(activity.records);
			activity.adapter.notifyDataSetChanged();
			break;
		}
		try {
			activity.loadingDialog.dismiss();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
