/*
 * Sends the registration for the schedule chosen in DoctorInfoActivity. It gathers the selected
 * user's id and custNo plus the schedule's serial number, doctor number and name, visit date and
 * time-slot flag under the keys pblsh, ysgh, ysxm, jzrq and sdbz, then posts them, with the reply
 * going to DoctorInfoRegisterCallback.
 */
package com.ixdarel.hp.activity;

import java.util.HashMap;
import java.util.Map;

import com.ixdarel.hp.utils.HttpRequest;

/**
 * 挂号任务
 * 
 */
class DoctorInfoRegisterTask implements Runnable {

	final DoctorInfoConfirmClickListener clickListener;

	DoctorInfoRegisterTask(DoctorInfoConfirmClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void run() {
		try {
			// Started by DoctorInfoConfirmClickListener after its custNo check; selectedUser and
			// schedule must already be set on the activity.
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("userId",
					clickListener.activity.selectedUser.getUserId());
			params.put("custNo",
					clickListener.activity.selectedUser.getCustNo());
			params.put("pblsh",
					clickListener.activity.schedule.getScheduleSerialNo());

			params.put("ysgh",
					clickListener.activity.schedule.getDoctorNum());
			params.put("ysxm",
					clickListener.activity.schedule.getDoctorName());
			params.put("jzrq", clickListener.activity.schedule.getVisitDate());
			params.put("sdbz", clickListener.activity.schedule.getTimeSlotFlag());

			HttpRequest httpRequest = new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientOrderCtl.action?cmd=addRegRecord");
			httpRequest.send(params, new DoctorInfoRegisterCallback(
					this));
		} catch (Exception e) {
			// A failure here is only printed, and the progress dialog opened by the listener is
			// not dismissed by this method.
			e.printStackTrace();
		}
	}

}
