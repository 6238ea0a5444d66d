/*
 * Runnable that posts the activity's hospitalId to the cost query endpoint and hands the reply to
 * a MedicineCostCallback bound to this task.
 */
package com.ixdarel.hp.view.health.activity;

import com.ixdarel.hp.utils.HttpRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 异步线程加载费用数据类
 */
class MedicineCostLoadTask implements Runnable {
	final MedicineCostActivity activity;
	MedicineCostLoadTask(MedicineCostActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			Map keyValues = new HashMap();
			keyValues.put("hospitalId", activity.hospitalId);
			new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientHealthCtl.action?cmd=getHospitalCostBean").send(keyValues, new MedicineCostCallback(this));
		} catch (Exception e) {
			// A failure here is only printed; no handler message is sent from this path.
			e.printStackTrace();
		}
	}
}
