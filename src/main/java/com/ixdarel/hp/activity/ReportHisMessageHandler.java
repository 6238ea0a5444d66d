/*
 * Updates the report history screen from posted messages, first dismissing its progress dialog if
 * one exists and is showing.
 */
package com.ixdarel.hp.activity;

import android.os.Handler;
import android.os.Message;

import com.ixdarel.hp.R;

import java.util.List;

class ReportHisMessageHandler extends Handler {
	final ReportHisActivity activity;

	ReportHisMessageHandler(ReportHisActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		switch (msg.what) {
		// A what of 0 means no records were found and only shows a toast; 1 clears historyItems,
		// refills it from the List in obj, and tells the adapter to refresh.
		case 0:
			activity.showToast(R.string.health_records_not_found);
			break;
		case 1:
			activity.historyItems.clear();
			activity.historyItems.addAll((List) msg.obj);
			activity.adapter.notifyDataSetChanged();
			break;
		}
	}

}
