/*
 * Applies AnalysisResultLoader's outcome: message 0 shows a request-error toast, and message 1
 * pushes activity.items into the adapter and refreshes the list. After every message, whatever its
 * code, it tries to dismiss the progress dialog and prints any failure.
 */
package com.ixdarel.hp.view.health.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ixdarel.hp.R;

class AnalysisResultHandler extends Handler {
	final AnalysisResultlActivity activity;

	AnalysisResultHandler(
			AnalysisResultlActivity resultactivity) {
		super();
		activity = resultactivity;
	}

	@Override
	public void dispatchMessage(Message message) {
		super.dispatchMessage(message);
		switch (message.what) {
		case 0:
			Toast.makeText(activity.context, R.string.myinfo_request_error, Toast.LENGTH_SHORT).show();
			break;
		case 1:
			activity.adapter.setItems(activity.items);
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
