/*
 * Holds one medicine row's name, date and cost text views so MedicineAdapter can rebind a recycled
 * row without repeated lookups.
 */
package com.ixdarel.hp.view.health.activity;

import android.widget.TextView;

/**
 * 保持子项视图的引用，提高效率
 */
class MedicineViewHolder {
	final MedicineAdapter adapter;
	
	MedicineViewHolder(MedicineAdapter adapter) {
		this.adapter = adapter;
	}
	
	/**持有的视图引用*/
	public TextView nameView;
	public TextView dateView;
	public TextView costView;
}
