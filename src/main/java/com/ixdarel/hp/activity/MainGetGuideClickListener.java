/*
 * Menu click handler that opens GetGuideActivity with a scale transition only when
 * DialogUtil.checkLogin passes. The menu popup is dismissed in both cases, so a failed login check
 * still closes the menu.
 */
package com.ixdarel.hp.activity;

import android.content.Intent;
import android.view.View;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.view.more.activity.GetGuideActivity;

class MainGetGuideClickListener implements View.OnClickListener {

	final ActivityMain activity;

	MainGetGuideClickListener(ActivityMain activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (DialogUtil.checkLogin(activity.context)) {
			activity.startActivitySafely(activity.context, new Intent(
					activity.context, GetGuideActivity.class));
			activity.overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
		}
		activity.menuPopup.dismiss();
	}

}
