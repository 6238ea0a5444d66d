/*
 * Runs on the handler's thread and turns the add-user request's outcome into UI changes on
 * AddUserActivity. AddUserResponseCallback posts what 100 with the Result as obj, or an empty what
 * 200 on a transport error. For a non-child add, the returned user JSON is saved locally and made
 * the current user before the screen closes. For a child, the handler only sets the activity
 * result and finishes.
 */
package com.ixdarel.hp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import org.json.JSONObject;

import com.ixdarel.hp.R;
import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.model.ExtendedProfile;
import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.AppInfoUtils;

class AddUserMessageHandler extends Handler {
	final AddUserActivity activity;

	AddUserMessageHandler(AddUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Dismissed before the switch so every message, success or failure, clears the progress
		// indicator.
		activity.dismissProgress();
		Result result = (Result) msg.obj;
		switch (msg.what) {
		case 100:
			// A result code of 200 only shows the server's own message and leaves the screen open.
			if (result.getResultCode() == 200) {
				activity.showToast(result.getResultMessage());
			} else {
					if (!activity.isChild) {
						try {
							JSONObject user = new JSONObject(result.getResult());
							ExtendedProfile userProfile = new ExtendedProfile();
							userProfile.setUserId(user.getInt("userId"));
							userProfile.setParentUserId(user.getInt("parentUserId"));
							userProfile.setRealName(user.getString("realName"));
							userProfile.setGender(user.getInt("sex"));
							userProfile.setPassword(user.getString("password"));
							userProfile.setPhoneNumber(user.getString("phoneNumber"));
							userProfile.setIdCardNum(user.getString("idCardNum"));
							userProfile.setYbCardNum(user.getString("ybCardNum"));
							userProfile.setMedicalCardNum(user.getString("medicalCardNum"));
							// Saving and setting the current user both sit inside the try, so a
							// missing JSON key skips both while the success toast and finish below
							// still run.
							AppInfoUtils.getDao(activity.context).save(userProfile);
							UserManager.getInstance().setUser(activity.context, userProfile);
						} catch (Exception e) {
							e.printStackTrace();
						}
						activity.showToast(activity.getStringRes(R.string.register_success));
						activity.finish();
					} else {
						// When a user is being picked, the edited profile goes back to the caller
						// under the extra "adduser".
						if(activity.isSelectUser){
							Toast.makeText(activity.context, R.string.edit_success, Toast.LENGTH_SHORT).show();
							Intent data = new Intent();
							data.putExtra("adduser", activity.user);
							activity.setResult(Activity.RESULT_OK, data);
							activity.finish();
						}else{  

							// The toast text depends on whether the activity had a user, and this
							// branch returns no data with the result.
							if(activity.user==null){
								activity.showToast(activity.getStringRes(R.string.edit_success));
							}else{
								activity.showToast(activity.getStringRes(R.string.register_success));
							}
							activity.setResult(Activity.RESULT_OK);
							activity.finish();
						}
					}
			}
			break;
		// What 200 carries no Result, so this case does not read result.
		case 200:
			activity.showToast(activity.getStringRes(R.string.order_request_fail));
		}

	}
}
