/*
 * Click handler on the about screen that calls UpdateUtils.checkUpdate with the activity's context
 * and its updateHandler.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.view.View;

import com.ixdarel.hp.view.myinfo.update.UpdateUtils;

class UpdateClickListener implements View.OnClickListener {
	final AboutActivity activity;

	UpdateClickListener(AboutActivity aboutactivity) {
		activity = aboutactivity;
	}

	@Override
	public void onClick(View view) {
		UpdateUtils.checkUpdate(activity.context, activity.updateHandler);
	}
}
