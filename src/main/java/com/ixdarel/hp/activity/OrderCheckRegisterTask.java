/*
 * Second registration step for OrderCheckActivity. It takes the schedule reply from the booking
 * step, builds a registration from its first entry together with the activity's doctor number,
 * department, selected user and pay style, and posts it, leaving the reply to
 * OrderCheckRegisterCallback. An empty schedule array sends message 0 instead, and any exception
 * sends -100.
 */
package com.ixdarel.hp.activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.ixdarel.hp.R;
import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.HttpRequest;

/**
 * 预约挂号：根据查询到的排班数据调用挂号接口。
 * 
 */
class OrderCheckRegisterTask implements Runnable {

	final OrderCheckHandler handler;
	/**
	 * Schedule reply handed in by OrderCheckHandler; its result text must parse as a JSON array.
	 */
	private final Result response;

	OrderCheckRegisterTask(OrderCheckHandler handler, Result response) {
		this.handler = handler;
		this.response = response;
	}

	@Override
	public void run() {
		try {
			// 预约排班
			JSONArray respArray = new JSONArray(response.getResult());
			Map<String, Object> entityParam = null;
			// Only the first schedule entry is used when the array holds several.
			if (respArray.length() <= 0) {
				// 没有排班数据
				handler.sendEmptyMessage(0);
			} else {
				// 取第一条排班数据
				JSONObject scheduleObject = respArray.getJSONObject(0);
				// The price is the fixed string "5.0", and key, ram, weekDay and day must all be
				// present in the entry or getString throws and the task sends -100.
				entityParam = new HashMap<String, Object>();
				// #1.医生编号
				entityParam.put("deoctorNum", handler.activity.doctorNumber);
				// #2.科室编号
				entityParam.put("depNum", handler.activity.department.getNumber());
				// #3.预约需要支付费用
				entityParam.put("price", "5.0");
				// #4.该条排班信息的key
				entityParam.put("key", scheduleObject.getString("key"));
				// #5.排班信息ram
				entityParam.put("ram", scheduleObject.getString("ram"));
				// #6.排班信息weekDay
				entityParam.put("weekDay", scheduleObject.getString("weekDay"));
				// #7.排班信息day，作为挂号时间
				entityParam.put("regTime", scheduleObject.getString("day"));
				// #9.用户id
				entityParam.put("userId",
						handler.activity.selectedUser.getUserId());
				// #10是否线上支付
				if (handler.activity.payStyle == PayStyle.PAY_ONLINE) {
					// 在线支付
					entityParam.put("onLinePay", true);
				} else {
					// 到院支付
					entityParam.put("onLinePay", false);
				}
				// 调用注册接口
				HttpRequest httpRequest = new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientOrderCtl.action?cmd=addRegRecord");
				// onLinePay above is true only for PayStyle.PAY_ONLINE; every other pay style is
				// sent as false.
				httpRequest.send(entityParam, new OrderCheckRegisterCallback(
						this));
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Parse errors, missing keys and a null selectedUser all end here as -100, distinct
			// from the 0 sent for an empty schedule.
			handler.sendEmptyMessage(-100);
		}
	}
}
