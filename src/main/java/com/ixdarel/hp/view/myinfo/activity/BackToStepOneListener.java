/*
 * Returns LoginActivity to its first step on click: state becomes 1, the phone field is emptied,
 * the reset-password title comes back, and the login layout is shown in place of the verification
 * layout.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.view.View;

import com.ixdarel.hp.R;

class BackToStepOneListener implements View.OnClickListener {
	final LoginActivity activity;

	BackToStepOneListener(LoginActivity loginactivity) {
		activity = loginactivity;
	}

	@Override
	public void onClick(View view) {
		activity.state = 1;
		activity.phoneInput.setText("");
		activity.headerView.setTitle(activity
				.getString(R.string.menu_reset_password));
		activity.loginLayout.setVisibility(View.VISIBLE);
		activity.verifyLayout.setVisibility(View.GONE);
	}
}
