/*
 * Row views kept in a row's tag by RecordAdapter, avoiding repeated lookups.
 */
package com.ixdarel.hp.activity.adapter;

import android.widget.TextView;

class RecordViewHolder {
	public TextView nameText;
	public TextView dateText;
}
