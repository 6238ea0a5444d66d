/*
 * Opens HospitalFloorActivity for one building, passing its id and name as the buildingId and
 * buildingName extras.
 */
package com.ixdarel.hp.view.more.adapter;

import android.content.Intent;
import android.view.View;

import com.ixdarel.hp.view.more.activity.HospitalFloorActivity;
import com.ixdarel.hp.view.more.model.BuildingInfo;

class BuildingClickListener implements View.OnClickListener {
	final FloorListAdapter adapter;
	private final BuildingInfo building;

	BuildingClickListener(FloorListAdapter adapter, BuildingInfo building) {
		this.adapter = adapter;
		this.building = building;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, HospitalFloorActivity.class);
		intent.putExtra("buildingId", building.id);
		intent.putExtra("buildingName", building.name);
		// The new-task flag is needed because the adapter's context may not be an Activity, and
		// starting an activity from such a context without this flag fails.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		adapter.context.startActivity(intent);
	}
}
