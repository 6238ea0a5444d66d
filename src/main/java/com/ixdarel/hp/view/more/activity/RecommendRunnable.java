/*
 * Starts the recommendation request for the info screen and hands the response to a
 * RecommendCallback.
 */
package com.ixdarel.hp.view.more.activity;

import com.ixdarel.hp.utils.HttpRequest;

import java.util.HashMap;
import java.util.Map;

class RecommendRunnable implements Runnable {

    final HospitalInfoActivity activity;

    RecommendRunnable(HospitalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Map<String, Object> params = new HashMap<String, Object>();
            // Requests the first page of three entries, limited to recommended content.
            params.put("page", 1);
            params.put("rows", 3);
            params.put("isRecommend", 1);
            HttpRequest request = new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientMoreCtl.action?cmd=getAllContent");
            request.send(params, new RecommendCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while setting up or sending posts message 0, not 3. InfoHandler then ends
            // the list-loading state and shows the load error toast.
            this.activity.handler.sendEmptyMessage(0);
        }
    }

}
