/*
 * Checks the typed phone number on click and stores it in LoginActivity.phoneNumber. If
 * isValidPhone accepts it, the code field is cleared and the phone confirmation dialog opens;
 * otherwise the phone-error toast is shown.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.view.View;

import com.ixdarel.hp.R;

class VerifyPhoneListener implements View.OnClickListener {
	final LoginActivity activity;

	VerifyPhoneListener(LoginActivity loginactivity) {
		activity = loginactivity;
	}

	@Override
	public void onClick(View view) {
		// The number is stored before validation, so phoneNumber holds the typed text even when it
		// is rejected.
		activity.phoneNumber = activity.phoneInput.getText().toString();
		if (activity.isValidPhone(activity.phoneNumber)) {
			activity.codeInput.setText("");
			activity.showPhoneConfirmDialog();
		} else {
			activity.showToast(activity.loadString(R.string.phone_number_err));
		}
	}
}
