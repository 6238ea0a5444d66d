/*
 * Background job that builds the modify-password form from the current user's phone number and the
 * new and old password fields. It then posts the form to the server with a ModifyResponseCallback
 * that passes the reply back to the activity.
 */
package com.ixdarel.hp.view.myinfo.activity;

import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.utils.HttpRequest;

import java.util.HashMap;
import java.util.Map;

class ModifyRequestTask implements Runnable {
	final ModifyPwdActivity activity;

	ModifyRequestTask(ModifyPwdActivity modifypwdactivity) {
		activity = modifypwdactivity;
	}

	@Override
	public void run() {
		try {
			Map params = new HashMap();
			params.put("phoneNumber", UserManager.getInstance()
					.getUser().getPhoneNumber());
			params.put("password", activity.newPwdInput.getText()
					.toString());
			params.put("oldPassword", activity.oldPwdInput.getText()
					.toString());
			HttpRequest request = new HttpRequest(
					"http://203.0.113.10:55568/project-ihospital/client/clientUserCtl.action?cmd=modifyPassword");
			request.post(
					params,
					new ModifyResponseCallback(
							this));
		} catch (Exception e) {
			// Failures while building or sending the form are only printed, and no message is sent
			// to the handler.
			e.printStackTrace();
		}
	}
}
