package com.ixdarel.hp.view.health.activity;

import android.widget.TextView;

class MedicineViewHolder2 {
	public TextView titleView;
    final MedicineCostAdapter adapter;
	public TextView valueView;

	MedicineViewHolder2(MedicineCostAdapter medicinecostadapter) {
		super();
		adapter = medicinecostadapter;
	}
}
