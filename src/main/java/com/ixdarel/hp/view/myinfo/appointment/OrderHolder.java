/*
 * Holds references to one appointment row's photo, text views and cancel button, together with the
 * OrderAdapter it was built with.
 */
package com.ixdarel.hp.view.myinfo.appointment;

import android.widget.ImageView;
import android.widget.TextView;

class OrderHolder {
	public ImageView photo;
	public TextView nameText;
	public TextView timeText;
	public TextView cancelButton;
	public TextView roomText;
	public TextView titleText;
	public TextView stateText;

	final OrderAdapter adapter;

	OrderHolder(OrderAdapter adapter) {
		this.adapter = adapter;
	}
}
