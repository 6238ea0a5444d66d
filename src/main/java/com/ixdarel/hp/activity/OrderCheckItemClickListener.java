/*
 * Marks the tapped row as selected in the activity's adapter and redraws the list; positions shift
 * down by one, e.g. tapping position 2 selects adapter index 1.
 */
package com.ixdarel.hp.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * ListView选择事件监听
 * 
 */
class OrderCheckItemClickListener implements AdapterView.OnItemClickListener {

	final OrderCheckActivity activity;

	OrderCheckItemClickListener(OrderCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.adapter.setSelectedPosition(position - 1);
		activity.adapter.notifyDataSetChanged();
	}

}
