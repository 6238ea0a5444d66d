/*
 * Job run through ThreadUtils by GetGuideActivity. It sends the current user's id as userId in the
 * guidance request and hands the reply to GuideResponseCallback, which is given this task.
 */
package com.ixdarel.hp.view.more.activity;

import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.utils.HttpRequest;

import java.util.HashMap;
import java.util.Map;

class GuideLoadTask implements Runnable {
	final GetGuideActivity activity;

	GuideLoadTask(final GetGuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			Map params = new HashMap();
			params.put("userId", UserManager.getInstance().getUser().getUserId());
			HttpRequest request = new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientUserCtl.action?cmd=getGuidance");
			request.send(params,
					new GuideResponseCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
