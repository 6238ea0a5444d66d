package com.ixdarel.hp.view.myinfo.activity;

import android.view.View;

class StepTwoListener implements View.OnClickListener {
	final LoginActivity activity;

	StepTwoListener(LoginActivity loginactivity) {
		activity = loginactivity;
	}

	@Override
	public void onClick(View view) {
		activity.state = 2;
		activity.headerView
				.setTitle(activity.getString(2131361903));
		activity.loginLayout.setVisibility(View.GONE);
		activity.verifyLayout.setVisibility(View.VISIBLE);
	}
}
