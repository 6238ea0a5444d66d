/*
 * Runs the floor-list request for a HospitalFloorActivity, sending the building id and handing the
 * response to a FloorListCallback.
 */
package com.ixdarel.hp.view.more.activity;

import com.ixdarel.hp.utils.HttpRequest;

import java.util.HashMap;
import java.util.Map;

class FloorListRunnable implements Runnable {

    final HospitalFloorActivity activity;

    FloorListRunnable(HospitalFloorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Map<String, Object> params = new HashMap<String, Object>();
            // The id comes from the launching intent; if the extra is absent, -1 is sent.
            params.put("buildingId", this.activity.getIntent().getIntExtra("buildingId", -1));
            HttpRequest request = new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientMoreCtl.action?cmd=getAllFloor");
            request.send(params, new FloorListCallback(this));
        } catch (Exception e) {
            // Failures here are only logged, and no handler message is posted.
            e.printStackTrace();
        }
    }

}
