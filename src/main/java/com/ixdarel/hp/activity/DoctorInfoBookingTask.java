/*
 * Runnable that asks the server for a doctor's booking schedule. It reads the department key and
 * doctor number from the shared DoctorInfoActivity, posts them, and leaves the reply to
 * DoctorInfoBookingCallback, which receives this task and reaches the activity through it.
 */
package com.ixdarel.hp.activity;

import java.util.HashMap;
import java.util.Map;

import com.ixdarel.hp.utils.HttpRequest;

/**
 * 请求时间安排异步任务
 * 
 */
class DoctorInfoBookingTask implements Runnable {

	final DoctorInfoActivity activity;

	DoctorInfoBookingTask(DoctorInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			System.out.println(activity.doctor.getDoctorNum());
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("depNum", activity.departmentKey);
			params.put("docNum", activity.doctor.getDoctorNum());
			System.out.println(activity.departmentKey);
			HttpRequest request = new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientDepCtl.action?cmd=getDoctorBooking");
			request.send(params, new DoctorInfoBookingCallback(this));
		} catch (Exception e) {
			// Failures while building or sending the request are only printed here.
			e.printStackTrace();
		}
	}

}
