/*
 * Holds the six text views of one health-detail row; the adapter passed to the constructor is not
 * stored.
 */
package com.ixdarel.hp.activity.adapter;

import android.widget.TextView;

class HealthDetailViewHolder {
	public TextView titleText;
	public TextView valueText;
	public TextView unitText;
	public TextView normalText;
	public TextView tipText;
	public TextView nickNameText;

	HealthDetailViewHolder(HealthDetailAdapter healthDetailAdapter) {
	}
}
