/*
 * Handles a tap on a row's delete icon. If the profile is the activity's current selection, that
 * selection is cleared first, and then the removal is started through the adapter.
 */
package com.ixdarel.hp.activity.adapter;

import android.view.View;

import com.ixdarel.hp.activity.CommonUserActivity;
import com.ixdarel.hp.model.Profile;

class CommonUserDeleteClickListener implements View.OnClickListener {

	final CommonUserAdapter adapter;
	private final Profile user;

	CommonUserDeleteClickListener(CommonUserAdapter adapter, Profile user) {
		this.adapter = adapter;
		this.user = user;
	}

	@Override
	public void onClick(View v) {
		// The adapter's context must be a CommonUserActivity, or this cast throws.
		CommonUserActivity activity = (CommonUserActivity) adapter.context;
		Profile currentUser = activity.getCurrentUser();
		if (user.equals(currentUser)) {
			activity.setCurrentUser(null);
		}
		adapter.deleteUser(user);
	}

}
