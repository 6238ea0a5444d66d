/*
 * Handles each outcome from ModifyResponseCallback on the UI thread. It always dismisses the
 * progress dialog first. For what 100 it shows the server message when the result code is 200; for
 * any other code it shows the modify-error text and closes the screen. For what 200 it shows the
 * network-error text.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.os.Handler;
import android.os.Message;

import com.ixdarel.hp.R;
import com.ixdarel.hp.model.Result;

class ModifyResultHandler extends Handler {
	final ModifyPwdActivity activity;

	ModifyResultHandler(ModifyPwdActivity modifypwdactivity) {
		activity = modifypwdactivity;
	}

	@Override
	public void handleMessage(Message message) {
		activity.dismissProgress();
		switch (message.what) {
		// Any other message code only dismisses the dialog.
		default:
			return;

		case 100:
			Result result = (Result) message.obj;
			if (result.getResultCode() == 200) {
				activity.showToast(result.getResultMessage());
			} else {
				activity.showToast(activity
						.loadString(R.string.modify_password_err));
				activity.finish();
			}
			return;

		case 200:
			activity.showToast(activity.loadString(R.string.err_network));
			break;
		}
	}
}
