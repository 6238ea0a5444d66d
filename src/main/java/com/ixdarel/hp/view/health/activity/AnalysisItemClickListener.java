/*
 * Opens AnalysisDetailActivity for the one AnalysisData captured when the row was bound. It passes
 * the whole object as the "Analysis_data" extra, so AnalysisData must be Serializable or
 * Parcelable. The start goes through the adapter's activity context with NEW_TASK set.
 */
package com.ixdarel.hp.view.health.activity;

import android.content.Intent;
import android.view.View;

import com.ixdarel.hp.view.health.model.AnalysisData;

class AnalysisItemClickListener implements android.view.View.OnClickListener {
	final AnalysisAdapter adapter;
	private final AnalysisData item;

	AnalysisItemClickListener(AnalysisAdapter analysisadapter, AnalysisData analysisdata) {
		adapter = analysisadapter;
		item = analysisdata;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.activity.context,
				AnalysisDetailActivity.class);
		intent.putExtra("Analysis_data", item);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		adapter.activity.context.startActivity(intent);
	}
}
