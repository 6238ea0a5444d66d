/*
 * Fills ReportActivity's reportData from a single-report reply: first the header fields, then a
 * list of HealthRecord entries, each with HealthDetail rows taken from listBean. The handler gets
 * what 1 once parsing finishes, and what 0 on a JSON or transport error.
 */
package com.ixdarel.hp.activity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;
import com.ixdarel.hp.view.health.model.HealthDetail;
import com.ixdarel.hp.view.health.model.HealthRecord;

class ReportResponseCallback implements ResultCallback {
	final ReportRequestTask task;

	ReportResponseCallback(ReportRequestTask task) {
		this.task = task;
	}

	@Override
	public void onResult(int returnCode, Result result) {

		// The result code is not checked, so the body is parsed whatever it is, and a body that is
		// not JSON lands in the catch.
		try {
			JSONObject reportInfo = new JSONObject(result.getResult());
			// Header fields go straight into reportData, so a later failure keeps these values
			// while the report list stays as it was.
			task.activity.reportData.setDate(reportInfo.getString("date"));
			task.activity.reportData.setReportId(reportInfo.getString("reportId"));
			task.activity.reportData.setReportName(reportInfo.getString("reportName"));
			JSONArray reports = reportInfo.getJSONArray("reportList");
			List<HealthRecord> reportList = new ArrayList<HealthRecord>();
			for (int r = 0; r < reports.length(); r++) {
				HealthRecord record = new HealthRecord();
				// Each record gets its own fresh detail list before its rows are added.
				record.details = new ArrayList<HealthDetail>();
				JSONObject detailObj = reports.getJSONObject(r);
				record.name = detailObj.getString("name");
				record.operName = detailObj.getString("operName");
				record.checkName = detailObj.getString("checkName");
				// The server's des field maps to description.
				record.description = detailObj.getString("des");
				JSONArray itemList = detailObj.getJSONArray("listBean");
				for (int i = 0; i < itemList.length(); i++) {
					HealthDetail detail = new HealthDetail();
					JSONObject item = itemList.getJSONObject(i);
					detail.name = item.getString("name");
					detail.nickName = item.getString("nickName");
					detail.result = item.getString("result");
					detail.normal = item.getString("normal");
					detail.tip = item.getString("tip");
					detail.unit = item.getString("unit");
					record.details.add(detail);
				}
				reportList.add(record);
			}
			// The list is installed only after every record parsed, so this method never installs
			// a partial list.
			task.activity.reportData.setReportList(reportList);
		} catch (JSONException e) {
			task.activity.handler.sendEmptyMessage(0);
			e.printStackTrace();
			// Returning keeps what 1 from following the failure message.
			return;
		}

		task.activity.handler.sendEmptyMessage(1);
	}

	@Override
	public void onError(Exception e) {
		task.activity.handler.sendEmptyMessage(0);
	}
}
