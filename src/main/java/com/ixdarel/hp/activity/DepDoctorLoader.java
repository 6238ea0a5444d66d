/*
 * Runnable that asks a fixed HTTP endpoint for the doctors of the activity's department. It hands
 * the reply to DepDoctorCallback, which posts it to the activity handler.
 */
package com.ixdarel.hp.activity;

import com.ixdarel.hp.utils.HttpRequest;

import java.util.HashMap;
import java.util.Map;

class DepDoctorLoader implements Runnable {

	final DepInfoActivity activity;

	DepDoctorLoader(DepInfoActivity activity) {
		this.activity = activity;
	}

	public void run() {
		try {
			Map<String, String> params = new HashMap<String, String>();
			System.out.println(activity.department.getDepartmentId());
			System.out.println(activity.department.getDepartmentName());
			// The department id is sent as text under depId, and its name under ksmc.
			params.put("depId", String.valueOf(activity.department.getDepartmentId()));
			params.put("ksmc", activity.department.getDepartmentName());
			HttpRequest httpRequest = new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientDepCtl.action?cmd=getDoctorByDep");
			httpRequest.send(params, new DepDoctorCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
