/*
 * Runnable that asks the health service for the current user's hospital records. It hands over a
 * HospitalCallback built on itself, so the reply reaches HospitalActivity's handler as a what=1 or
 * what=0 message.
 */
package com.ixdarel.hp.view.health.activity;

import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.utils.HttpRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 住院记录加载器
 *
 */
class HospitalLoader implements Runnable {
    final HospitalActivity activity;

    HospitalLoader(HospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Map<String, String> params = new HashMap<String, String>();
            // The user id is converted to a string and is the request's only parameter.
            params.put("userId", String.valueOf(UserManager.getInstance().getUser().getUserId()));
            new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientHealthCtl.action?cmd=getHospitalBean").request(params, new HospitalCallback(this));
        } catch (Exception e) {
            // Exceptions are only printed, and no message is posted to the handler from this path.
            e.printStackTrace();
        }
    }
}
