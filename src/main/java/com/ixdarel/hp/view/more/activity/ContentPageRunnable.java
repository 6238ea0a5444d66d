/*
 * Fetches one page of content, ten rows starting at the activity's current page index with
 * isRecommend set to 0, and passes the response to a ContentPageCallback that holds this runnable.
 */
package com.ixdarel.hp.view.more.activity;

import com.ixdarel.hp.utils.HttpRequest;

import java.util.HashMap;
import java.util.Map;

class ContentPageRunnable implements Runnable {

    final HospitalInfoActivity activity;

    ContentPageRunnable(HospitalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Map<String, Object> params = new HashMap<String, Object>();
            // The page index is read when run() executes, so it must be set before this runs.
            params.put("page", this.activity.pageIndex);
            params.put("rows", 10);
            params.put("isRecommend", 0);
            HttpRequest request = new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientMoreCtl.action?cmd=getAllContent");
            request.send(params, new ContentPageCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
