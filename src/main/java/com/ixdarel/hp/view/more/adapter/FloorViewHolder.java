package com.ixdarel.hp.view.more.adapter;

import android.widget.TextView;

class FloorViewHolder {
	final FloorInfoAdapter adapter;

	FloorViewHolder(FloorInfoAdapter adapter) {
		this.adapter = adapter;
	}

	public TextView nameView;
	public TextView descriptionView;
}
