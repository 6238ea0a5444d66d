/*
 * Builds the add-user form parameters from AddUserActivity's widgets and posts them to the
 * activity's requestUrl, with AddUserResponseCallback receiving the reply. It reaches the activity
 * through the submit click listener that created it.
 */
package com.ixdarel.hp.activity;

import java.util.HashMap;
import java.util.Map;

import com.ixdarel.hp.utils.HttpRequest;

class AddUserSubmitTask implements Runnable {
	final AddUserSubmitClickListener listener;

	AddUserSubmitTask(AddUserSubmitClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			// A userId of -1 is sent when the activity has no existing user; otherwise the
			// existing id is sent.
			if (listener.activity.user == null) {
				params.put("userId", -1);
			} else {
				params.put("userId", listener.activity.user.getUserId());
			}
			params.put("phoneNumber", listener.activity.phoneEdit.getText().toString());
			params.put("parentUserId", listener.activity.parentUserId);
			// Gender is sent as 0 when the male radio is checked and 1 otherwise, the same sex
			// field the handler later reads back.
			params.put("sex", listener.activity.maleRadio.isChecked() ? 0 : 1);
			params.put("medicalCardNum", listener.activity.medicalCardEdit.getText().toString());
			params.put("idCardNum", listener.activity.idCardEdit.getText().toString());
			params.put("ybCardNum", listener.activity.medicalCardEdit.getText().toString());
			params.put("realName", listener.activity.nameEdit.getText().toString());
			HttpRequest request = new HttpRequest(listener.activity.requestUrl);
			request.post(params, new AddUserResponseCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
