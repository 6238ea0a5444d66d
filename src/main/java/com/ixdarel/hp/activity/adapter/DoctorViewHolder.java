/*
 * Holds a doctor card's views (department, title, name, photo, badge) so that recycled rows skip
 * lookups.
 */
package com.ixdarel.hp.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class DoctorViewHolder {
	public View cardView;
	public TextView deptText;
	public TextView titleText;
	public TextView nameText;
	public ImageView photo;
	public ImageView badge;
}
