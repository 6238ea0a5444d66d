/*
 * Finishes the AnalysisResultlActivity passed at construction whenever the view this listener is
 * attached to is clicked.
 */
package com.ixdarel.hp.view.health.activity;

import android.view.View;

class AnalysisResultBackListener implements android.view.View.OnClickListener {
	final AnalysisResultlActivity activity;

	AnalysisResultBackListener(
			AnalysisResultlActivity resultactivity) {
		super();
		activity = resultactivity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
