/*
 * A click hands control to the common-user activity's returnSelectedUser; no reload happens here.
 */
package com.ixdarel.hp.activity;

import android.view.View;

class CommonUserRefreshClickListener implements View.OnClickListener {
	final CommonUserActivity activity;

	CommonUserRefreshClickListener(CommonUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.returnSelectedUser();
	}

}
