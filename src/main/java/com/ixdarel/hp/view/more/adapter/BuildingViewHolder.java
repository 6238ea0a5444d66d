/*
 * Holds one building row's name view and forward click target for FloorListAdapter.
 */
package com.ixdarel.hp.view.more.adapter;

import android.view.View;
import android.widget.TextView;

class BuildingViewHolder {
	final FloorListAdapter adapter;

	BuildingViewHolder(FloorListAdapter adapter) {
		this.adapter = adapter;
	}

	public TextView nameView;
	public View clickView;
}
