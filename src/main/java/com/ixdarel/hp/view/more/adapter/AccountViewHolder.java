package com.ixdarel.hp.view.more.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class AccountViewHolder {
	final AccountAdapter adapter;

	AccountViewHolder(AccountAdapter adapter) {
		this.adapter = adapter;
	}

	public ImageView iconView;
	public TextView titleView;
	public TextView subtitleView;
	public TextView tagView;
}
