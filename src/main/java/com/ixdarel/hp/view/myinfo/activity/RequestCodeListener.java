/*
 * Sends a click on the request button to LoginActivity.requestLogin, which shows progress and
 * starts LoginTask.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.view.View;

class RequestCodeListener implements View.OnClickListener {
	final LoginActivity activity;

	RequestCodeListener(LoginActivity loginactivity) {
		activity = loginactivity;
	}

	@Override
	public void onClick(View view) {
		activity.requestLogin();
	}
}
