/*
 * Handles SurgeryLoader's outcome. Message 0 shows a fixed toast. Message 1 carries a Result:
 * unless its code is 200, the reply is decrypted and parsed into SurgeryItem objects appended to
 * activity.items. Either way, the adapter is then given the list and refreshed. Every message ends
 * with an attempt to dismiss the progress dialog.
 */
package com.ixdarel.hp.view.health.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.DesCbcCipher;
import com.ixdarel.hp.view.health.model.SurgeryItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SurgeryHandler extends Handler {
	final SurgeryActivity activity;

	SurgeryHandler(SurgeryActivity surgeryactivity) {
		super();
		activity = surgeryactivity;
	}

	@Override
	public void dispatchMessage(Message message) {
		super.dispatchMessage(message);
		switch (message.what) {
		case 0:
			Toast.makeText(activity.context, "暂时无数据", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			Result result = (Result)message.obj;
			// A result code of exactly 200 only shows the result message. Nothing is parsed, but
			// the adapter below is still refreshed with the items already present.
			if (result.getResultCode() == 200) {
				activity.showToast(result.getResultMessage());
			} else {
				try {
					String reply = result.getResult();
					reply = DesCbcCipher.decryptQuietly(reply);
					JSONArray jsonarray = new JSONArray(
							reply);
					// Each object must carry all eleven keys; a missing one throws and stops the
					// loop, leaving earlier items in the list.
					for (int i = 0; i < jsonarray.length(); i++) {
						SurgeryItem surgeryitem = new SurgeryItem();
						JSONObject jsonobject = jsonarray.getJSONObject(i);
						surgeryitem.id = jsonobject.getString("id");
						surgeryitem.dept = jsonobject
								.getString("outpatientDept");
						surgeryitem.doctor = jsonobject.getString("doctor");
						surgeryitem.date = jsonobject
								.getString("outpatientDate");
						surgeryitem.idNo = jsonobject.getString("IDNo");
						surgeryitem.ssn = jsonobject.getString("SSN");
						surgeryitem.medicareNo = jsonobject
								.getString("medicareNo");
						surgeryitem.eventNo = jsonobject.getString("eventNo");
						surgeryitem.patientName = jsonobject
								.getString("patientName");
						surgeryitem.patientSex = jsonobject
								.getString("patientSex");
						surgeryitem.patientBirthday = jsonobject
								.getString("patientBirthday");
						activity.items.add(surgeryitem);
					}

				} catch (JSONException jsonexception) {
					// The failure is reported by posting message 0 to this same handler. The toast
					// and a second dismiss therefore run later, after this message finishes.
					activity.handler.sendEmptyMessage(0);
					jsonexception.printStackTrace();
				}
			}
			// Runs for both branches, so the list shows whatever items are present, including any
			// added before a parse failure.
			activity.adapter.setSurgeries(activity.items);
			activity.adapter.notifyDataSetChanged();

			break;
		}
		// Dismissal failures, such as a dialog no longer attached, are printed rather than thrown.
		try {
			activity.progressDialog.dismiss();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
