/*
 * Compares the typed code with LoginActivity.expectedCode. On a match it clears both password
 * inputs, retitles the header and swaps the code layout for the password layout. Otherwise,
 * including when expectedCode is null, it shows an error toast.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.view.View;

import com.ixdarel.hp.R;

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
					.setTitle(activity.getString(R.string.myinfo_welcome_repeat_pwd));
			activity.codeLayout.setVisibility(View.GONE);
			activity.passwordLayout.setVisibility(View.VISIBLE);
		} else {
			activity.showToast("输入的验证码有误!");
		}
	}
}
