/*
 * Opens the add-user screen for a child entry, passing along whether the common-user list is in
 * select mode, and waits for its result under request code 1.
 */
package com.ixdarel.hp.activity;

import android.content.Intent;
import android.view.View;

class CommonUserAddClickListener implements View.OnClickListener {
	final CommonUserActivity activity;

	CommonUserAddClickListener(CommonUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		System.out.println(activity.isSelectMode);
		Intent intent = new Intent(activity.context, AddUserActivity.class);
		intent.putExtra("isChild", true);
		intent.putExtra("isSelectUser", activity.isSelectMode);
		activity.startActivityForResult(intent, 1);
	}

}
