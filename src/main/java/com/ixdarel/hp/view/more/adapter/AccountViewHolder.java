/*
 * Holds the icon, title, subtitle and tag views of one row, tied to its NewsAdapter.
 */
package com.ixdarel.hp.view.more.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class AccountViewHolder {
	final NewsAdapter adapter;

	AccountViewHolder(NewsAdapter adapter) {
		this.adapter = adapter;
	}

	public ImageView iconView;
	public TextView titleView;
	public TextView subtitleView;
	public TextView tagView;
}
