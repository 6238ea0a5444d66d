/*
 * Plain holder for one row's status icon, name and count views, tied to the ClinicAdapter that
 * made it.
 */
package com.ixdarel.hp.view.callnum.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ClinicViewHolder {
	final ClinicAdapter adapter;
	public ImageView statusIcon;
	public TextView nameView;
	public TextView countView;
	
	ClinicViewHolder(ClinicAdapter adapter){
		this.adapter = adapter;
	}
}
