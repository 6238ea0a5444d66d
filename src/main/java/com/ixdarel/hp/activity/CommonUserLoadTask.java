/*
 * Requests every child user of the current user from the server, handing the reply to
 * CommonUserResponseCallback.
 */
package com.ixdarel.hp.activity;

import java.util.HashMap;
import java.util.Map;

import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.utils.HttpRequest;

class CommonUserLoadTask implements Runnable {
	final CommonUserActivity activity;

	CommonUserLoadTask(CommonUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			// Needs a logged-in user, because a null from getUser() throws here and lands in the
			// catch.
			params.put("parentUserId", UserManager.getInstance().getUser().getUserId());
			HttpRequest request = new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientUserCtl.action?cmd=findAllChildren");
			request.post(params, new CommonUserResponseCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
			// Failures before the request is sent are reported as what 300, the same code the
			// callback uses for transport errors.
			activity.handler.sendEmptyMessage(300);
		}

	}

}
