/*
 * A Runnable that sends a cancel request for one appointment with its doctor code and two serial
 * numbers, and passes the reply to a CancelCallback tied to this task and the order.
 */
package com.ixdarel.hp.view.myinfo.appointment;

import com.ixdarel.hp.model.Appointment;
import com.ixdarel.hp.utils.HttpRequest;

import java.util.HashMap;
import java.util.Map;

class CancelTask implements Runnable {
	final CancelConfirmListener confirmListener;
	private final Appointment order;

	CancelTask(CancelConfirmListener confirmListener, Appointment order) {
		this.confirmListener = confirmListener;
		this.order = order;
	}

	@Override
	public void run() {
		try {
			Map params = new HashMap();
			params.put("ysgh", order.doctorCode);
			params.put("hylsh", order.sourceSerialNo);
			params.put("yylsh", order.orderSerialNo);
			String url = "http://203.0.113.10:55568/project-ihospital/client/clientOrderCtl.action?cmd=cacelRegRecord";
			new HttpRequest(url).execute(params, new CancelCallback(this, order));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
