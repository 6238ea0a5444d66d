/*
 * Click handler that opens ReportActivity with the activity's reportId under the "reportId" extra;
 * the field is read when the click happens, not when the listener is built.
 */
package com.ixdarel.hp.activity;

import android.content.Intent;
import android.view.View;

/**
 * 打开所查报告号的报告详情
 */
class ReportHisDetailClickListener implements View.OnClickListener {

	final ReportHisActivity activity;

	ReportHisDetailClickListener(ReportHisActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ReportActivity.class);
		intent.putExtra("reportId", activity.reportId);
		activity.startActivity(intent);
	}

}
