/*
 * Caches a department row's views so that recycled rows skip repeated findViewById lookups.
 */
package com.ixdarel.hp.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class DepViewHolder {
	public View rowView;
	public TextView nameText;
	public ImageView avatar;
}
