/*
 * Moves LoginActivity to step 2 on click: state becomes 2, the registration welcome title is set,
 * and the verification layout is shown in place of the login layout.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.view.View;

import com.ixdarel.hp.R;

class StepTwoListener implements View.OnClickListener {
	final LoginActivity activity;

	StepTwoListener(LoginActivity loginactivity) {
		activity = loginactivity;
	}

	@Override
	public void onClick(View view) {
		activity.state = 2;
		activity.headerView
				.setTitle(activity.getString(R.string.myinfo_welcome_regist));
		activity.loginLayout.setVisibility(View.GONE);
		activity.verifyLayout.setVisibility(View.VISIBLE);
	}
}
