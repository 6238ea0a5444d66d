/*
 * Runnable that the floor view passes to ThreadUtils.execute. It requests all buildings over HTTP
 * and hands the response to a FloorCallback bound to this task; any exception is printed and
 * dropped.
 */
package com.ixdarel.hp.view.more.view;

import com.ixdarel.hp.utils.HttpRequest;

import java.util.HashMap;
import java.util.Map;

class FloorLoadTask implements Runnable {
	final HospitalFloorAppView owner;

	FloorLoadTask(HospitalFloorAppView owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			Map params = new HashMap();
			String url = "http://203.0.113.10:55568/project-ihospital/client/clientMoreCtl.action?cmd=getAllBuilding";
			HttpRequest request = new HttpRequest(url);
			request.execute(params, new FloorCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
