/*
 * Posts the activity's reportId to the single-report endpoint, letting ReportResponseCallback fill
 * in ReportActivity's reportData.
 */
package com.ixdarel.hp.activity;

import java.util.HashMap;
import java.util.Map;

import com.ixdarel.hp.utils.HttpRequest;

class ReportRequestTask implements Runnable {
	final ReportActivity activity;

	ReportRequestTask(ReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			
			params.put("reportId", activity.reportId);
			HttpRequest request = new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientDepCtl.action?cmd=getReport");
			request.post(params, new ReportResponseCallback(this));
		} catch (Exception e) {
			// Errors are only logged here, and no handler message is sent.
			e.printStackTrace();
		}

	}

}
