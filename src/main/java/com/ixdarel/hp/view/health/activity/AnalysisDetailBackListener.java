/*
 * Closes the analysis detail activity it was built with by calling finish when the view carrying
 * this listener is clicked.
 */
package com.ixdarel.hp.view.health.activity;

import android.view.View;

class AnalysisDetailBackListener implements android.view.View.OnClickListener {
	final AnalysisDetailActivity activity;

	AnalysisDetailBackListener(AnalysisDetailActivity analysisdetailactivity) {
		super();
		activity = analysisdetailactivity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
