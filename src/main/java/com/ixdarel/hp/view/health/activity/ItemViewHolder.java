/*
 * Caches a list row's title, subtitle and click views, linked to a HospitalAdapter, so a recycled
 * row can be refilled without fresh findViewById lookups.
 */
package com.ixdarel.hp.view.health.activity;

import android.view.View;
import android.widget.TextView;

/**
 * 保持子项视图的引用，提高效率
 */
class ItemViewHolder {
	final HospitalAdapter adapter;
	
	ItemViewHolder(HospitalAdapter adapter) {
		this.adapter = adapter;
	}
	
	/**持有的视图引用*/
	public TextView titleView;
	public TextView subtitleView;
	public View clickView;
}
