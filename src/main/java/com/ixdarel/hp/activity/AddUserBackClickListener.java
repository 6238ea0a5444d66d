/*
 * Leaves the add-user screen on click, finishing it with a rightward slide that mirrors the
 * leftward one the main activity uses when it opens screens.
 */
package com.ixdarel.hp.activity;

import android.view.View;

import com.ixdarel.hp.R;

class AddUserBackClickListener implements View.OnClickListener {
	final AddUserActivity activity;

	AddUserBackClickListener(AddUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

}
