/*
 * Runnable that posts the activity's medicineId to the medicine query endpoint; the
 * MedicineCallback built with this task fills the list and signals the handler.
 */
package com.ixdarel.hp.view.health.activity;

import com.ixdarel.hp.utils.HttpRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 异步线程加载用药数据
 */
class MedicineLoadTask implements Runnable {
	final MedicineActivity activity;
	MedicineLoadTask(MedicineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			Map keyValues = new HashMap();
			keyValues.put("medicineId", activity.medicineId);
			new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientHealthCtl.action?cmd=getMedicineBean").send(keyValues, new MedicineCallback(this));
		} catch (Exception e) {
			// Send failures are printed and swallowed without a handler message.
			e.printStackTrace();
		}
	}
}
