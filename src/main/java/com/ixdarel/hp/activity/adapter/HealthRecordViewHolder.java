/*
 * Holds a health record row's title, summary and doctor text views, plus a nested detail list.
 */
package com.ixdarel.hp.activity.adapter;

import android.widget.ListView;
import android.widget.TextView;

class HealthRecordViewHolder {
	public TextView titleText;
	public TextView summaryText;
	public TextView doctorText;
	public ListView detailList;

	HealthRecordViewHolder(HealthRecordAdapter healthRecordAdapter) {
	}

}
