/*
 * Runs on the thread whose looper it was created on and turns a department's doctor-list reply
 * into rows for DepInfoActivity. Message 1 carries a Result whose JSON array payload is parsed
 * into SortableItem objects. These are stored on the activity's department, and then a fresh
 * DoctorListAdapter is bound to the activity's list view. Message 2 does nothing beyond the
 * progress-dialog dismissal that every message gets first.
 */
package com.ixdarel.hp.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ixdarel.hp.activity.adapter.DoctorListAdapter;
import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.model.SortableItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class DepInfoHandler extends Handler {

	/**
	 * Activity whose progress dialog, context, department and list view this handler reads and
	 * updates.
	 */
	final DepInfoActivity activity;

	DepInfoHandler(DepInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void handleMessage(Message msg) {
		// Dismissed before the switch, so the dialog closes for every message kind, including ones
		// that do nothing else.
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		switch (msg.what) {
		case 1:
			List<SortableItem> items = new ArrayList<SortableItem>();
			Result docResult = (Result) msg.obj;
			// Parsing runs only when the result code is not 200. With code 200 the department is
			// left untouched, and the adapter below is rebuilt from the doctors it already holds.
			if (docResult.getResultCode() != 200) {
				try {
					
					if (docResult.getResult().equals(""))
					{
						Toast.makeText(activity.context, "暂时无数据", Toast.LENGTH_LONG).show();
					}
					// An empty payload becomes an empty array, so after the toast above the
					// department is given an empty doctor list.
					JSONArray docArray = docResult.getResult().equals("") ? new JSONArray() : new JSONArray(docResult.getResult());
					for (int i = 0, len = docArray.length(); i < len; ++i) {
						JSONObject docObject = docArray.getJSONObject(i);
						SortableItem doctor = new SortableItem();
						// getString throws JSONException for a missing key. An entry lacking any
						// of these five fields therefore jumps to the catch, which drops every
						// item parsed so far and leaves the department's doctors unchanged.
						System.out.println(docObject.getString("ysgh"));
						System.out.println(docObject.getString("doctorImg"));
						System.out.println(docObject.getString("realName"));
						System.out.println(docObject.getString("skill"));
						System.out.println(docObject.getString("technicalTitle"));
						if (null != docObject.getString("ysgh"))
						{
							// The raw ysgh value is stored as the doctor number, and each field
							// below follows the same pattern.
							doctor.setDoctorNum(docObject.getString("ysgh"));
						}
						else
						{
							doctor.setDoctorNum("");
						}
						if (null != docObject.getString("doctorImg"))
						{
							doctor.setPhoto(docObject.getString("doctorImg"));
						}
						else
						{
							doctor.setPhoto("");
						}
						if (null != docObject.getString("realName"))
						{
							doctor.setRealName(docObject.getString("realName"));
						}
						else
						{
							doctor.setRealName("");
						}
						if (null != docObject.getString("skill"))
						{
							doctor.setSkill(docObject.getString("skill"));
						}
						else
						{
							doctor.setSkill("");
						}
						if (null != docObject.getString("technicalTitle"))
						{
							doctor.setTechnicalTitle(docObject.getString("technicalTitle"));
						}
						else
						{
							doctor.setTechnicalTitle("");
						}
						// doctorId is read with getInt, so a non-numeric value also ends in the
						// catch.
						doctor.setDoctorId(docObject.getInt("doctorId"));
						
						items.add(doctor);
					}
					activity.department.setDoctors(items);
				} catch (Exception e) {
					Toast.makeText(activity.context, "暂时无数据", Toast.LENGTH_LONG).show();
					e.printStackTrace();
				}
			}
			// Reached after success, after a caught failure and when parsing was skipped, so the
			// list always reflects whatever doctors the department holds at this point.
			activity.listView.setAdapter(new DoctorListAdapter(activity.context, activity.department));
			break;
		case 2:
			break;
		}
	};

}
