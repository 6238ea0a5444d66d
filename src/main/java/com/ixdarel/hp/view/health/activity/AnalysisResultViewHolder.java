/*
 * Groups the TextViews of one analysis result row (item name, number, units, lower and upper
 * limits, result and hint) with the adapter passed to its constructor.
 */
package com.ixdarel.hp.view.health.activity;

import android.widget.TextView;

class AnalysisResultViewHolder {
	public TextView hint;
	public TextView itemName;
	public TextView lowerLimit;
	public TextView num;
	public TextView result;
	public TextView units;
	public TextView upperLimit;
	final AnalysisResultAdapter adapter;

	AnalysisResultViewHolder(AnalysisResultAdapter resultadapter) {
		super();
		adapter = resultadapter;
	}
}
