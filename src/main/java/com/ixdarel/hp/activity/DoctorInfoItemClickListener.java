/*
 * Selects a schedule row by highlighting it in the adapter and storing the matching entry as the
 * activity's schedule, which the booking button checks.
 */
package com.ixdarel.hp.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * ListView适配器事件监听器
 * 
 */
class DoctorInfoItemClickListener implements AdapterView.OnItemClickListener {

	final DoctorInfoActivity activity;

	DoctorInfoItemClickListener(DoctorInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 is ignored and the other positions shift down by one, e.g. position 3 selects
		// scheduleItems index 2.
		if (position != 0) {
			activity.adapter.setSelectedPosition(position - 1);
			activity.adapter.notifyDataSetChanged();
			activity.schedule = activity.scheduleItems.get(position - 1);
		}
	}

}
