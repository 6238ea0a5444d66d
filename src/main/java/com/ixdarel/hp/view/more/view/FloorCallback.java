/*
 * Turns a JSON array of buildings from a request result into BuildingInfo entries on the owning
 * task's building list. It then sends the owner's handler message 1 on success or 0 on failure.
 */
package com.ixdarel.hp.view.more.view;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;
import com.ixdarel.hp.view.more.model.BuildingInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FloorCallback implements ResultCallback {
	final FloorLoadTask task;

	FloorCallback(FloorLoadTask task) {
		this.task = task;
	}

	@Override
	public void onResult(int resultCode, Result result) {
		try {
			JSONArray array = new JSONArray(result.getResult());

			for (int i = 0; i < array.length(); i++) {
				BuildingInfo buildingInfo = new BuildingInfo();
				JSONObject buildingObject = array.getJSONObject(i);
				buildingInfo.id = buildingObject.getInt("buildingId");
				buildingInfo.name = buildingObject.getString("buildingName");
				buildingInfo.description = buildingObject
						.getString("buildingDec");
				task.owner.buildings.add(buildingInfo);
			}

		} catch (JSONException e) {
			// Entries parsed before a bad element stay in the list. A missing key or a body that
			// is not an array ends up here.
			task.owner.handler.sendEmptyMessage(0);
			e.printStackTrace();
			return;
		}
		task.owner.handler.sendEmptyMessage(1);
	}

	@Override
	public void onError(Exception e) {
		task.owner.handler.sendEmptyMessage(0);
	}

}
