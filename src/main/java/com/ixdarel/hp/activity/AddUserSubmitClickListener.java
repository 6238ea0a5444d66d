/*
 * Submits the add-user form on click; nothing happens unless validateInput passes. When it does, a
 * progress dialog is stored on the activity and shown, and then an AddUserSubmitTask is handed to
 * ThreadUtils to run.
 */
package com.ixdarel.hp.activity;

import android.view.View;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.utils.ThreadUtils;

class AddUserSubmitClickListener implements View.OnClickListener {
	final AddUserActivity activity;

	AddUserSubmitClickListener(AddUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.validateInput()) {
			activity.progressDialog = DialogUtil.createProgressDialog(activity.context, activity.getStringRes(R.string.request_commit), false);
			activity.progressDialog.show();

			ThreadUtils.execute(new AddUserSubmitTask(this));
		}
	}

}
