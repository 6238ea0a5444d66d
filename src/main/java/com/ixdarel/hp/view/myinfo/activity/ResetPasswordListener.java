/*
 * On click, switches the login screen into reset-password mode: it sets state 3, clears the phone
 * field, retitles the header and swaps the login layout for the verify layout.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.view.View;

import com.ixdarel.hp.R;

class ResetPasswordListener implements View.OnClickListener {
	ResetPasswordListener(LoginActivity loginactivity)
	{
		activity = loginactivity;
		
		
	}
	public void onClick(View v) {
		activity.state=3;
		activity.phoneInput.setText("");
		activity.headerView.setTitle(activity.getString(R.string.reset_password));
		activity.loginLayout.setVisibility(View.GONE);
		activity.verifyLayout.setVisibility(View.VISIBLE);
	}
	final LoginActivity activity;
}
