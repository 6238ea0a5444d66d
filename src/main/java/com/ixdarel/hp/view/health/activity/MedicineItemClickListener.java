/*
 * Opens MedicineActivity for one cost record when the attached view is clicked, passing the
 * record's name as the title and its id as the medicine id.
 */
package com.ixdarel.hp.view.health.activity;

import android.content.Intent;
import android.view.View;

import com.ixdarel.hp.view.health.model.CostRecord;

class MedicineItemClickListener implements android.view.View.OnClickListener {
	final MedicineCostAdapter adapter;
	private final CostRecord item;
	MedicineItemClickListener(MedicineCostAdapter medicinecostadapter,
			CostRecord record) {
		adapter = medicinecostadapter;
		item = record;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.activity.context,
				MedicineActivity.class);
		// Both extras come from the record fixed at construction, so each row needs its own
		// listener instance.
		intent.putExtra("title", item.name);
		intent.putExtra("medicine_id", item.id);
		adapter.activity.startActivity(intent);
	}
}
