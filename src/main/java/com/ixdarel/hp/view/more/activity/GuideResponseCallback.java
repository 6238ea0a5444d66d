/*
 * Turns a server response into a list of Contact steps and reports to the owning activity's
 * handler: message 1 carrying the list on success, or empty message 0 on any error or non-success
 * code.
 */
package com.ixdarel.hp.view.more.activity;

import com.ixdarel.hp.model.Contact;
import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

class GuideResponseCallback implements ResultCallback {
	
	final GuideLoadTask task;

	GuideResponseCallback(final GuideLoadTask task) {
		this.task = task;
	}

	@Override
	public void onError(Exception e) {
		task.activity.handler.sendEmptyMessage(0);
	}

	@Override
	public void onResult(int resultCode, Result result) {
		// Success is decided by the code inside Result (100), not by the resultCode argument.
		if (result.getResultCode() == 100) {
			List steps = new ArrayList();
			try {
				JSONArray ja = new JSONArray(result.getResult());
				for (int i = 0; i < ja.length(); i++) {
					JSONObject jo = ja.getJSONObject(i);
					Contact contact = new Contact();
					contact.setPlace(jo.getString("address"));
					contact.setPanelName(jo.getString("panelName"));
					contact.setStep(jo.getString("step"));
					contact.setStatus(jo.getString("status"));
					steps.add(contact);
				}
			} catch (JSONException e) {
				task.activity.handler.sendEmptyMessage(0);
				e.printStackTrace();
				return;
			}
			task.activity.handler.obtainMessage(1, steps).sendToTarget();
		} else {
			task.activity.handler.sendEmptyMessage(0);
		}
	}
}
