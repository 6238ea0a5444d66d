package com.ixdarel.hp.view.myinfo.activity;

import android.view.View;

class VerifyCodeListener implements View.OnClickListener {
	final LoginActivity activity;

	VerifyCodeListener(LoginActivity loginactivity) {
		activity = loginactivity;
	}

	@Override
	public void onClick(View view) {
		if (activity.codeInput.getText().toString()
				.equals(activity.expectedCode)) {
			activity.newPasswordInput.setText("");
			activity.confirmPasswordInput.setText("");
			activity.headerView
					.setTitle(activity.getString(2131361902));
			activity.codeLayout.setVisibility(View.GONE);
			activity.passwordLayout.setVisibility(View.VISIBLE);
		} else {
			activity.showToast("输入的验证码有误!");
		}
	}
}
