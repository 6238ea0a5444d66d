/*
 * Holds the three views of one analysis row so AnalysisAdapter can rebind a recycled row without
 * repeating findViewById.
 */
package com.ixdarel.hp.view.health.activity;

import android.view.View;
import android.widget.TextView;

class AnalysisViewHolder {
	public View clickView;
    final AnalysisAdapter adapter;
	public TextView titleView;
	public TextView valueView;

	AnalysisViewHolder(AnalysisAdapter analysisadapter) {
		super();
		adapter = analysisadapter;
	}
}
