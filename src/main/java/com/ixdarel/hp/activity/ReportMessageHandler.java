/*
 * Handles report-loading messages by overriding dispatchMessage, so the normal handler dispatch
 * runs first and this switch runs after it for every message.
 */
package com.ixdarel.hp.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.adapter.HealthRecordAdapter;

class ReportMessageHandler extends Handler {
	final ReportActivity activity;

	ReportMessageHandler(ReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		// A what of 0 toasts a request failure; 1 builds a HealthRecordAdapter over the activity's
		// report data list and attaches it to the report list view.
		switch (msg.what) {
		case 0:
			Toast.makeText(activity.context, R.string.order_request_fail, Toast.LENGTH_SHORT).show();
			break;
		case 1:
			HealthRecordAdapter reportAdapter = new HealthRecordAdapter(activity, activity.reportData.getReportList());
			activity.reportListView.setAdapter(reportAdapter);
			reportAdapter.notifyDataSetChanged();
			break;
		}

		// The progress dialog is dismissed for every message, and any exception raised while
		// dismissing it is printed and ignored.
		try {
			activity.progressDialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
