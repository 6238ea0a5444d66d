/*
 * Forwards a click on one view to the clickView stored in an ItemViewHolder, so that view's own
 * OnClickListener runs as if it had been tapped directly.
 */
package com.ixdarel.hp.view.health.activity;

import android.view.View;

class ForwardClickListener implements View.OnClickListener {
	final HospitalAdapter adapter;
	private final ItemViewHolder holder;
	
	ForwardClickListener(HospitalAdapter adapter, ItemViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}
	
	@Override
	public void onClick(View view) {
		holder.clickView.performClick();
	}
}
