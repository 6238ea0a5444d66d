/*
 * Runnable executed through ThreadUtils that posts the profile's userId to the server's deleteUser
 * command. The reply is handed to CommonUserDeleteCallback together with this task and the
 * profile.
 */
package com.ixdarel.hp.activity.adapter;

import java.util.HashMap;
import java.util.Map;

import com.ixdarel.hp.model.Profile;
import com.ixdarel.hp.utils.HttpRequest;

class CommonUserDeleteTask implements Runnable {

	final CommonUserAdapter adapter;
	private final Profile user;

	CommonUserDeleteTask(CommonUserAdapter adapter, Profile user) {
		this.adapter = adapter;
		this.user = user;
	}

	@Override
	public void run() {
		try {
			Map params = new HashMap();
			params.put("userId", user.getUserId());
			HttpRequest httpRequest = new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientUserCtl.action?cmd=deleteUser");
			httpRequest.send(params, new CommonUserDeleteCallback(this, user));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
