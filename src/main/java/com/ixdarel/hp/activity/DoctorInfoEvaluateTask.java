/*
 * Background request for a doctor's evaluations: it sends the doctor id from DoctorInfoActivity
 * and hands the reply to DoctorInfoEvaluateCallback, which fills the activity's evaluations list.
 */
package com.ixdarel.hp.activity;

import java.util.HashMap;
import java.util.Map;

import com.ixdarel.hp.utils.HttpRequest;

/**
 * 加载医生评价异步任务
 * 
 */
class DoctorInfoEvaluateTask implements Runnable {

	final DoctorInfoActivity activity;

	DoctorInfoEvaluateTask(DoctorInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("doctorId", activity.doctor.getDoctorId());
			HttpRequest request = new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientDepCtl.action?cmd=getDoctorEvaluate");
			request.send(params, new DoctorInfoEvaluateCallback(this));
		} catch (Exception e) {
			// Errors here are only printed, so the activity gets no handler message in that case.
			e.printStackTrace();
		}
	}

}
