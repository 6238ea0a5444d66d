/*
 * Opens DoctorInfoActivity for one doctor row, passing the adapter's department under the extra
 * key dep and the clicked SortableItem under doc.
 */
package com.ixdarel.hp.activity.adapter;

import android.content.Intent;
import android.view.View;

import com.ixdarel.hp.activity.DoctorInfoActivity;
import com.ixdarel.hp.model.SortableItem;

class DoctorItemClickListener implements View.OnClickListener {

	final DoctorListAdapter adapter;
	private final SortableItem doctor;

	DoctorItemClickListener(DoctorListAdapter adapter, SortableItem doctor) {
		this.adapter = adapter;
		this.doctor = doctor;
	}

	@Override
	public void onClick(View v) {
		// The adapter's context builds the intent and also starts the activity.
		Intent intent = new Intent(adapter.context, DoctorInfoActivity.class);
		intent.putExtra("dep", adapter.dep);
		intent.putExtra("doc", doctor);
		adapter.context.startActivity(intent);
	}

}
