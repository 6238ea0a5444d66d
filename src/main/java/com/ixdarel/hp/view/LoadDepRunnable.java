/*
 * Fetches all departments over HTTP with empty parameters. The outcome reaches the view's handler
 * through LoadDepCallback.
 */
package com.ixdarel.hp.view;

import com.ixdarel.hp.utils.HttpRequest;

import java.util.HashMap;

class LoadDepRunnable implements Runnable {
	final QuickOrderAppView view;

	LoadDepRunnable(final QuickOrderAppView view) {
		this.view = view;
	}

	@Override
	public void run() {
		try {
			HashMap params = new HashMap();
			HttpRequest req = new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientDepCtl.action?cmd=getAllDep");
			req.request(params,new LoadDepCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
