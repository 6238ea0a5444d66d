/*
 * Runnable that sends the activity's eventNo to the address held in activity.url and passes the
 * reply to SurgeryOtherCallback. Exceptions while building or sending the request are printed and
 * go no further.
 */
package com.ixdarel.hp.view.health.activity;

import com.ixdarel.hp.utils.HttpRequest;

import java.util.HashMap;
import java.util.Map;

class SurgeryOtherLoader implements Runnable {
	final SurgeryOtherlActivity activity;

	SurgeryOtherLoader(SurgeryOtherlActivity surgeryotheractivity) {
		super();
		activity = surgeryotheractivity;
	}

	@Override
	public void run() {
		try {
			Map<String, String> map = new HashMap<String, String>();
			map.put("eventNo", activity.eventNo);
			new HttpRequest(activity.url).request(map, new SurgeryOtherCallback(this));
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
