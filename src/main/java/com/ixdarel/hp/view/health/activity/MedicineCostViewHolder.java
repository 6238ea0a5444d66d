package com.ixdarel.hp.view.health.activity;

import android.widget.TextView;

/**
 * Keeps the label and value TextViews of one cost row so MedicineCostAdapter can rebind a recycled
 * row.
 */
class MedicineCostViewHolder {
	public TextView titleView;
    final MedicineCostAdapter adapter;
	public TextView valueView;

	MedicineCostViewHolder(MedicineCostAdapter medicinecostadapter) {
		super();
		adapter = medicinecostadapter;
	}
}
