/*
 * Runs on a worker thread and posts the current user's jzkh to the records endpoint, passing the
 * response to DoctorListCallback. Any exception, including a null jzkh from the toString call,
 * sends what 0, so RecordHandler reports no data and closes the dialog.
 */
package com.ixdarel.hp.view.myinfo.activity;

import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.utils.HttpRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 预约记录
 * 
 */
class RecordsRequestTask implements Runnable {
	final OrderRecordAcitivty activity;

	RecordsRequestTask(OrderRecordAcitivty orderrecordacitivty) {
		activity = orderrecordacitivty;
	}

	@Override
	public void run() {
		try {
			Map params = new HashMap();
			System.out.println(UserManager.getInstance().getUser().getJzkh()
					.toString());
			params.put("jzkh", UserManager.getInstance().getUser().getJzkh());
			HttpRequest request = new HttpRequest(
					"http://203.0.113.10:55568/project-ihospital/client/clientOrderCtl.action?cmd=getRegRecords");
			request.post(params, new DoctorListCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
			activity.handler.sendEmptyMessage(0);
		}
	}
}
