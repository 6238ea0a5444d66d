/*
 * Turns the doctor-evaluation reply into DownloadInfo entries appended to the activity's
 * evaluations list, then signals the activity's handler. The reply text must be a JSON array of
 * objects with content, createTime, title and a nested user holding realName.
 */
package com.ixdarel.hp.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;
import com.ixdarel.hp.view.myinfo.model.DownloadInfo;

/**
 * 加载医生评价返回回调
 * 
 */
class DoctorInfoEvaluateCallback implements ResultCallback {

	final DoctorInfoEvaluateTask task;

	DoctorInfoEvaluateCallback(DoctorInfoEvaluateTask task) {
		this.task = task;
	}

	@Override
	public void onResult(int statusCode, Result response) {
		try {
			DownloadInfo evaluation = null;
			// A reply that is not a JSON array throws JSONException here and leads to message 0.
			JSONArray jsonArray = new JSONArray(response.getResult());
			JSONObject jsonObject = null;
			JSONObject userObject = null;
			for (int i = 0; i < jsonArray.length(); i++) {
				evaluation = new DownloadInfo();
				jsonObject = jsonArray.getJSONObject(i);
				evaluation.setContent(jsonObject.getString("content"));
				evaluation.setCreateTime(jsonObject.getString("createTime"));
				evaluation.setTitle(jsonObject.getString("title"));
				userObject = jsonObject.getJSONObject("user");
				evaluation.setEvaluator(userObject.getString("realName"));
				// Entries are appended, not replaced, so repeated loads add to whatever the list
				// already holds.
				task.activity.evaluations.add(evaluation);
			}
			// Message 201 is sent only after every element parsed; a missing key in any element
			// jumps to the catch, keeping the entries already added.
			task.activity.handler.sendEmptyMessage(201);
		} catch (JSONException e) {
			task.activity.handler
					.sendEmptyMessage(0);
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Exception error) {
		// A request error sends the same message 0 as a parse failure.
		task.activity.handler
				.sendEmptyMessage(0);
	}

}
