/*
 * Fills the floor activity's floors list from a JSON array response and then posts message 1 to
 * the activity's handler. Each element becomes one FloorInfo built from its "floorName" and
 * "floorDec" fields. A parse failure or a request error posts message 0 instead.
 */
package com.ixdarel.hp.view.more.activity;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;
import com.ixdarel.hp.view.more.model.FloorInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FloorListCallback implements ResultCallback {

    final FloorListRunnable task;

    FloorListCallback(FloorListRunnable task) {
        this.task = task;
    }

    @Override
    public void onResult(int code, Result result) {
        try {
            // The body must be a top-level JSON array. Unlike the content callbacks, no result
            // code is checked before parsing.
            JSONArray array = new JSONArray(result.getResult());
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                FloorInfo floorInfo = new FloorInfo();
                floorInfo.name = object.getString("floorName");
                floorInfo.description = object.getString("floorDec");
                // Floors are appended without clearing, so entries added before a JSONException on
                // a later element stay in the list.
                this.task.activity.floors.add(floorInfo);
            }
        } catch (JSONException e) {
            this.task.activity.handler.sendEmptyMessage(0);
            e.printStackTrace();
            return;
        }
        this.task.activity.handler.sendEmptyMessage(1);
    }

    @Override
    public void onError(Exception e) {
        this.task.activity.handler.sendEmptyMessage(0);
    }

}
