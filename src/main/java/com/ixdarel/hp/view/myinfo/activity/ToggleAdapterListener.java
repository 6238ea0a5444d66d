/*
 * Switches the order list adapter between cancel mode and normal mode on each click; while no
 * adapter is set, the click does nothing.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.view.View;

class ToggleAdapterListener implements View.OnClickListener {
	final OrderRecordAcitivty activity;

	ToggleAdapterListener(OrderRecordAcitivty orderrecordacitivty) {
		activity = orderrecordacitivty;
	}

	@Override
	public void onClick(View view) {
		if (activity.adapter != null) {
			activity.adapter.setCancelMode(!activity.adapter.isCancelMode());
		}
	}
}
