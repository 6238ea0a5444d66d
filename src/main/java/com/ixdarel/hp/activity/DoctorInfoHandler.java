/*
 * Handles results posted back to DoctorInfoActivity: a network failure, a booking reply, a
 * schedule list and an evaluation refresh. Each message first hides the activity's loading
 * indicator. A booking reply whose code is not 200 opens OrderSucActivity with the department,
 * order id, doctor, selected user and schedule, then finishes this activity. A schedule reply is
 * parsed into DoctorInfo rows and bound through a new SelectAdapter.
 */
package com.ixdarel.hp.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.adapter.SelectAdapter;
import com.ixdarel.hp.model.DoctorInfo;
import com.ixdarel.hp.model.Result;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class DoctorInfoHandler extends Handler {

	final DoctorInfoActivity activity;

	DoctorInfoHandler(DoctorInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dismissLoading();
		switch (msg.what) {
		// -100 carries no Result and only reports a network error.
		case -100:
			activity.showToast(activity.getString(R.string.network_error));
			break;
		case 100:
				Result result = (Result) msg.obj;
				// Code 200 here only shows the server message. Every other code is treated as a
				// placed order, and the Result payload is passed on as the order id.
				if (result.getResultCode() == 200) {
					activity.showToast(result.getResultMessage());
				} else {
					System.out.println(result.getResultMessage());
					activity.showToast(result.getResultMessage());
					Intent intent = new Intent(activity.context, OrderSucActivity.class);
					intent.putExtra("order_dep", activity.department);
					intent.putExtra("order_id", result.getResult());
					intent.putExtra("order_doc", activity.doctor);
					intent.putExtra("order_user", activity.selectedUser);
					intent.putExtra("schedule", activity.schedule);
					activity.startActivity(intent);
					activity.finish();
				}
			break;
		case 200:
			System.out.println("iiiiiiiiiiiiiiiiiiiiiiilove");
			Result scheduleResult = (Result) msg.obj;  //等号右侧为接口返回的结果
			scheduleResult.getResult();
			// The list is replaced before the code check, so a 200 reply leaves the activity with
			// an empty list while the previously bound adapter stays on the list view.
			activity.scheduleItems = new ArrayList<DoctorInfo>();
			if (scheduleResult.getResultCode() != 200) {
				try {
					JSONArray scheduleArray = new JSONArray(scheduleResult.getResult());
					for (int i = 0, len = scheduleArray.length(); i < len; ++i) {
						JSONObject scheduleObject = scheduleArray.getJSONObject(i);
						DoctorInfo schedule = new DoctorInfo();
						schedule.setVisitDate(scheduleObject.getString("jzrq"));
						// An sdbz of 1 gives the first time-slot label and any other value gives
						// the second. The raw flag is also kept through setTimeSlotFlag below.
						if (scheduleObject.getInt("sdbz") == 1)
						{
							schedule.setTimeSlot("上午");
						}
						else
						{
							schedule.setTimeSlot("下午");
						}
						schedule.setScheduleSerialNo(scheduleObject.getInt("pblsh"));
						schedule.setDoctorNum(scheduleObject.getString("ysgh"));
						schedule.setDoctorName(scheduleObject.getString("ysxm"));
						schedule.setTimeSlotFlag(scheduleObject.getInt("sdbz"));
						activity.scheduleItems.add(schedule);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Built after the try, so entries parsed before a failing one are still shown.
				activity.adapter = new SelectAdapter(activity.context, activity.scheduleItems);
				activity.scheduleListView.setAdapter(activity.adapter);
			}
			break;
		case 201:
			// Hands over whatever the activity's evaluations field holds at this moment, then
			// redraws.
			activity.evaluationAdapter.setRecords(activity.evaluations);
			activity.evaluationAdapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}

}
