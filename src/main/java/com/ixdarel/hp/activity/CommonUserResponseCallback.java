/*
 * Parses the child-user list for CommonUserLoadTask into Profile objects, appends them to the
 * activity's users list, and then reports to the activity's handler. What 100 means the list
 * parsed. What 200 carries an error message string in obj, and what 300 is a transport error with
 * no payload.
 */
package com.ixdarel.hp.activity;

import android.os.Message;

import org.json.JSONArray;
import org.json.JSONObject;

import com.ixdarel.hp.model.ExtendedProfile;
import com.ixdarel.hp.model.Profile;
import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;

class CommonUserResponseCallback implements ResultCallback {
	final CommonUserLoadTask task;

	CommonUserResponseCallback(CommonUserLoadTask task) {
		this.task = task;
	}

	@Override
	public void onResult(int returnCode, Result result) {
		Message msg = new Message();
		msg.what = 100;
		// Only result code 100 is parsed; any other code sends what 200 with the server's message.
		if (result.getResultCode() == 100) {
			try {
				JSONArray userArray = new JSONArray(result.getResult());
				for (int i = 0; i < userArray.length(); i++) {
					JSONObject userObject = userArray.getJSONObject(i);
					Profile profile = new ExtendedProfile();
					profile.setUserId(userObject.getInt("userId"));
					profile.setGender(userObject.getInt("sex"));
					profile.setRealName(userObject.getString("realName"));
					profile.setPhoneNumber(userObject.getString("phoneNumber"));
					profile.setIdCardNum(userObject.getString("idCardNum"));
					profile.setYbCardNum(userObject.getString("ybCardNum"));
					profile.setMedicalCardNum(userObject.getString("medicalCardNum"));
					// Users are appended to the shared list as they parse, so a JSON error partway
					// through the array leaves the earlier entries in place while what 200 is
					// sent.
					task.activity.users.add(profile);
				}
			} catch (Exception e) {
				msg.what = 200;
				msg.obj = e.getMessage();
				e.printStackTrace();
			}
		} else {
			msg.what = 200;
			msg.obj = result.getResultMessage();
		}
		// Exactly one message is sent per result, with whichever what the branches above settled
		// on.
		task.activity.handler.sendMessage(msg);
	}

	@Override
	public void onError(Exception e) {
		task.activity.handler.sendEmptyMessage(300);
	}

}
