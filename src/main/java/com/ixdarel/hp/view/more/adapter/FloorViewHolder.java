/*
 * Holds one floor row's name and description views for FloorAdapter.
 */
package com.ixdarel.hp.view.more.adapter;

import android.widget.TextView;

class FloorViewHolder {
	final FloorAdapter adapter;

	FloorViewHolder(FloorAdapter adapter) {
		this.adapter = adapter;
	}

	public TextView nameView;
	public TextView descriptionView;
}
