/*
 * Click handler on AnalysisDetailActivity that opens AnalysisResultlActivity for the shown record.
 * It passes the record's num as "num" and its className as "header_title". NEW_TASK lets the start
 * work even if the stored context is not an Activity.
 */
package com.ixdarel.hp.view.health.activity;

import android.content.Intent;
import android.view.View;

class AnalysisDetailResultListener implements android.view.View.OnClickListener {
	final AnalysisDetailActivity activity;

	AnalysisDetailResultListener(
			AnalysisDetailActivity analysisdetailactivity) {
		super();
		activity = analysisdetailactivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity.context,
				AnalysisResultlActivity.class);
		intent.putExtra("num", activity.data.num);
		intent.putExtra("header_title", activity.data.className);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.context.startActivity(intent);
	}
}
