/*
 * Toggles delete mode on the user list when the edit control is clicked, pushing the new flag to
 * the adapter and refreshing the header icon.
 */
package com.ixdarel.hp.activity;

import android.view.View;

class CommonUserEditClickListener implements View.OnClickListener {
	final CommonUserActivity activity;

	CommonUserEditClickListener(CommonUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Does nothing until the adapter exists, so the flag changes only when the list can be
		// told.
		if (activity.adapter != null) {
			activity.deleteMode = !activity.deleteMode;
			activity.adapter.setDeleteMode(activity.deleteMode);
			activity.updateHeaderIcon();
		}
	}

}
