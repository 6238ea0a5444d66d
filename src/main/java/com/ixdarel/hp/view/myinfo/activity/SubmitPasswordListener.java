/*
 * Checks the new password from LoginActivity's last step before submitting. It tests for empty,
 * then for a mismatch with the confirmation, then for a length outside 6 to 12, and each failure
 * has its own toast. submitPassword runs only if all three checks pass.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.view.View;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.StringUtils;

class SubmitPasswordListener implements View.OnClickListener {
	final LoginActivity activity;

	SubmitPasswordListener(LoginActivity loginactivity) {
		activity = loginactivity;
	}

	@Override
	public void onClick(View view) {
		if (StringUtils.isEmpty(activity.newPasswordInput.getText().toString())) {
			activity.showToast(activity
					.loadString(R.string.login_password_hint));
		} else if (!activity.newPasswordInput
				.getText()
				.toString()
				.equals(activity.confirmPasswordInput.getText().toString())) {
			activity.showToast(activity.loadString(R.string.input_err));
		} else if (activity.newPasswordInput.getText().toString().length() < 6
				|| activity.newPasswordInput.getText().toString().length() > 12) {
			// For example, a 13-character password that equals its confirmation still fails here.
			activity.showToast(activity.loadString(R.string.password_length_err));
		} else {
			activity.submitPassword();
		}
	}
}
