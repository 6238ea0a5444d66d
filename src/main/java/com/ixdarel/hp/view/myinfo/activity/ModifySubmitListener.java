/*
 * Checks the new password typed into ModifyPwdActivity before calling requestModify. The checks
 * run in order (empty, different from the confirmation, wrong length), and only the first failure
 * is shown as a toast.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.view.View;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.StringUtils;

class ModifySubmitListener implements View.OnClickListener {
	final ModifyPwdActivity activity;

	ModifySubmitListener(ModifyPwdActivity modifypwdactivity) {
		activity = modifypwdactivity;
	}

	@Override
	public void onClick(View view) {
		if (StringUtils.isEmpty(activity.newPwdInput.getText().toString())) {
			activity.showToast(activity
					.loadString(R.string.login_password_hint));
		} else if (!activity.newPwdInput
				.getText()
				.toString()
				.equals(activity.confirmPwdInput.getText().toString())) {
			activity.showToast(activity.loadString(R.string.input_err));
		} else if (activity.newPwdInput.getText().toString().length() < 6
				|| activity.newPwdInput.getText().toString().length() > 12) {
			// Length is counted in characters and must be 6 to 12: "abc123" passes, while "abc12"
			// fails.
			activity.showToast(activity.loadString(R.string.password_length_err));
		} else {
			activity.requestModify();
		}
	}
}
