/*
 * Parses a report-history reply into one mixed list of CheckItem and AnalysisData entries and
 * hands it to ReportHisActivity's handler. Check items from checkList come first and lab entries
 * from labList follow, so consumers tell the two apart by class. Success is what 1 with the list
 * as obj. A non-100 result code, a JSON error or a transport error each send an empty what 0.
 */
package com.ixdarel.hp.activity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;
import com.ixdarel.hp.view.health.model.AnalysisData;
import com.ixdarel.hp.view.health.model.CheckItem;

class ReportHisResponseCallback implements ResultCallback {
	final ReportHisLoadTask task;

	ReportHisResponseCallback(ReportHisLoadTask task) {
		this.task = task;
	}

	@Override
	public void onResult(int returnCode, Result result) {
		if (result.getResultCode() == 100) {
			// A raw list because it holds two unrelated types.
			List items = new ArrayList();
			try {
				JSONObject root = new JSONObject(result.getResult());
				JSONArray checkList = root.getJSONArray("checkList");
				for (int c = 0; c < checkList.length(); c++) {
					CheckItem item = new CheckItem();
					JSONObject jsonObj = checkList.getJSONObject(c);
					item.checkId = jsonObj.getString("checkId");
					item.checkNum = jsonObj.getString("checkNum");
					item.checkName = jsonObj.getString("checkName");
					item.project = jsonObj.getString("project");
					item.checkDate = jsonObj.getString("checkDate");
					item.checkDept = jsonObj.getString("checkDept");
					item.checkDoctor = jsonObj.getString("checkDoctor");
					item.eventNo = jsonObj.getString("eventNo");
					item.eventType = jsonObj.getString("eventType");
					item.idNo = jsonObj.getString("IDNo");
					item.ssn = jsonObj.getString("SSN");
					item.idNo = jsonObj.getString("IDNo");
					item.medicareNo = jsonObj.getString("medicareNo");
					item.userName = jsonObj.getString("userName");
					items.add(item);
				}
				// Both arrays are required, so a missing labList throws and discards the check
				// items already parsed.
				JSONArray analysisList = root.getJSONArray("labList");
				for (int l = 0; l < analysisList.length(); l++) {
					AnalysisData data = new AnalysisData();
					JSONObject obj = analysisList.getJSONObject(l);
					data.num = obj.getString("Num");
					data.className = obj.getString("className");
					data.comment = obj.getString("comment");
					data.checkDate = obj.getString("checkDate");
					data.performerDept = obj.getString("performerDept");
					data.performerDoctor = obj.getString("performerDoctor");
					data.eventNo = obj.getString("eventNo");
					data.idNo = obj.getString("IDNo");
					data.ssn = obj.getString("SSN");
					data.medicareNo = obj.getString("medicareNo");
					data.userName = obj.getString("userName");
					items.add(data);
				}
			} catch (JSONException e) {
				task.activity.handler.sendEmptyMessage(0);
				e.printStackTrace();
				// Returning keeps the success message below from following the failure message.
				return;
			}
			// obtainMessage takes a pooled Message with what 1 and the list as obj.
			task.activity.handler.obtainMessage(1, items).sendToTarget();
		} else {
			task.activity.handler.sendEmptyMessage(0);
		}

	}

	@Override
	public void onError(Exception e) {
		task.activity.handler.sendEmptyMessage(0);
	}

}
