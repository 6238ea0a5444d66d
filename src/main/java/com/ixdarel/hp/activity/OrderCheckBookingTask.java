/*
 * First registration step for OrderCheckActivity: it picks a random doctor of the department,
 * records that doctor's number on the activity and requests the doctor's booking schedule, leaving
 * the reply to OrderCheckBookingCallback.
 */
package com.ixdarel.hp.activity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.ixdarel.hp.model.SortableItem;
import com.ixdarel.hp.utils.HttpRequest;

/**
 * 预约挂号处理第一步，从科室医生中随机抽取一位，获取其排班数据.
 * 
 */
class OrderCheckBookingTask implements Runnable {

	final OrderCheckSubmitClickListener listener;

	OrderCheckBookingTask(OrderCheckSubmitClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			// With three doctors the random index is 0, 1 or 2; an empty list makes nextInt throw,
			// which lands in the catch.
			List<SortableItem> drInfoList = listener.activity.department
					.getDoctors();
			// 采取随机的抽出数据出来
			int index = new Random().nextInt(drInfoList.size());
			// 挂号医生信息
			SortableItem doctor = drInfoList.get(index);

			// #2.1设置医生预约编号
			listener.activity.doctorNumber = doctor.getDoctorNum();

			// 预约进入的第一步，获取排班信息
			Map<String, Object> params = new HashMap<String, Object>();
			// The doctorNumber stored above is what OrderCheckRegisterTask later sends, so it is
			// set before this request goes out.
			params.put("depNum",
					listener.activity.department.getNumber());
			params.put("docNum", doctor.getDoctorNum());
			HttpRequest httpRequest = new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientDepCtl.action?cmd=getDoctorBooking");
			httpRequest.send(params, new OrderCheckBookingCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including an empty or null doctor list, reaches the activity handler as
			// message -100.
			listener.activity.handler.sendEmptyMessage(-100);
		}
	}

}
