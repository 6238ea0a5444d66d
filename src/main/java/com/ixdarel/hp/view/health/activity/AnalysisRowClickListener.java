/*
 * Passes a click on the attached view on to the holder's clickView through performClick, so
 * clicking the row runs the same handling as clicking clickView itself.
 */
package com.ixdarel.hp.view.health.activity;

import android.view.View;

class AnalysisRowClickListener implements android.view.View.OnClickListener {
	final AnalysisAdapter adapter;
	private final AnalysisViewHolder holder;

	AnalysisRowClickListener(AnalysisAdapter analysisadapter, AnalysisViewHolder analysisviewholder) {
		adapter = analysisadapter;
		holder = analysisviewholder;
	}

	@Override
	public void onClick(View view) {
		holder.clickView.performClick();
	}
}
