package com.ixdarel.hp.activity;

import java.util.HashMap;
import java.util.Map;

import com.ixdarel.hp.utils.HttpRequest;

class AddUserSubmitTask implements Runnable {
	final AddUserSubmitClickListener task;

	AddUserSubmitTask(AddUserSubmitClickListener task) {
		this.task = task;
	}

	@Override
	public void run() {
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			if (task.activity.user == null) {
				params.put("userId", -1);
			} else {
				params.put("userId", task.activity.user.getUserId());
			}
			params.put("phoneNumber", task.activity.phoneEdit.getText().toString());
			params.put("parentUserId", task.activity.parentUserId);
			params.put("sex", task.activity.maleRadio.isChecked() ? 0 : 1);
			params.put("medicalCardNum", task.activity.medicalCardEdit.getText().toString());
			params.put("idCardNum", task.activity.idCardEdit.getText().toString());
			params.put("ybCardNum", task.activity.medicalCardEdit.getText().toString());
			params.put("realName", task.activity.nameEdit.getText().toString());
			HttpRequest request = new HttpRequest(task.activity.requestUrl);
			request.post(params, new AddUserResponseCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
