/*
 * Requests surgery data for the current user from a remote service, sending the user id as the
 * only parameter and passing the response to a SurgeryCallback built around this loader.
 */
package com.ixdarel.hp.view.health.activity;

import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.utils.HttpRequest;

import java.util.HashMap;
import java.util.Map;

class SurgeryLoader implements Runnable {
    final SurgeryActivity activity;

    SurgeryLoader(SurgeryActivity surgeryactivity) {
        activity = surgeryactivity;
    }

    @Override
    public void run() {
        try {
        	// The id is turned into a string because the parameters form a string-to-string map; a
        	// null user makes this step throw into the catch.
        	Map<String, String> map = new HashMap<String, String>();
        	map.put("userId",
        			String.valueOf(UserManager.getInstance().getUser().getUserId()));
            (new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientHealthCtl.action?cmd=getSurgeryBean")).request(map,  new SurgeryCallback(this));
        } catch (Exception exception) {
        	// An exception is only printed; run itself sends nothing else to the activity.
        	exception.printStackTrace();
        }
    }
}
