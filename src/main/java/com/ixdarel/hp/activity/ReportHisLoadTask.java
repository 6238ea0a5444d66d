/*
 * Loads reports for ReportHisActivity. It fetches one report when the launching intent carries a
 * reportId, and otherwise every report of the current user. The reply goes to
 * ReportHisResponseCallback, and a failure here sends what 0 to the activity's handler.
 */
package com.ixdarel.hp.activity;

import java.util.HashMap;
import java.util.Map;

import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.utils.HttpRequest;
import com.ixdarel.hp.utils.StringUtils;

class ReportHisLoadTask implements Runnable {

	final ReportHisActivity activity;

	ReportHisLoadTask(ReportHisActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// The reportId is read from the intent on each run and stored on the activity.
		activity.reportId = activity.getIntent().getStringExtra("reportId");
		try {
			HttpRequest request;
			Map<String, Object> params = new HashMap<String, Object>();
			System.out.println(activity.reportId+"---------");
			// A reportId that StringUtils.isEmpty rejects selects the all-reports request, keyed
			// by the current user's id.
			if (!StringUtils.isEmpty(activity.reportId)) {
				params.put("reportId", activity.reportId);
				request = new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientDepCtl.action?cmd=getReport");
			} else {
				params.put("userId", UserManager.getInstance().getUser().getUserId());
				request = new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientDepCtl.action?cmd=getAllReport");
			}
			request.post(params, new ReportHisResponseCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
			// Also covers a missing logged-in user, whose null profile throws while the parameters
			// are built.
			activity.handler.sendEmptyMessage(0);
		}

	}

}
