/*
 * Runnable that requests the items of one analysis, sending the activity's analysisNum as "num",
 * and passes the reply to AnalysisResultCallback. Exceptions raised while building or sending the
 * request are printed and otherwise dropped.
 */
package com.ixdarel.hp.view.health.activity;

import com.ixdarel.hp.utils.HttpRequest;

import java.util.HashMap;
import java.util.Map;

class AnalysisResultLoader implements Runnable {
	final AnalysisResultlActivity activity;

	AnalysisResultLoader(
			AnalysisResultlActivity resultactivity) {
		super();
		activity = resultactivity;
	}

	@Override
	public void run() {
		try {
			Map<String, String> map = new HashMap<String, String>();
			map.put("num", activity.analysisNum);
			new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientHealthCtl.action?cmd=getAnalysisItemBean").request(map, new AnalysisResultCallback(this));
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
