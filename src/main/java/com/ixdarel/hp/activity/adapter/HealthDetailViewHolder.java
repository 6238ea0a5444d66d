package com.ixdarel.hp.activity.adapter;

import android.widget.TextView;

class HealthDetailViewHolder {
	public TextView titleText;
	public TextView valueText;
	public TextView dateText;
	public TextView timeText;
	public TextView statusText;
	public TextView remarkText;

	HealthDetailViewHolder(HealthDetailAdapter healthDetailAdapter) {
	}
}
