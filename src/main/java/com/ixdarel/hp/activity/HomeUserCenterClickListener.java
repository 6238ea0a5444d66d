/*
 * Opens the user centre screen from the home screen and swaps the default transition for the
 * scale_in and scale_out animations.
 */
package com.ixdarel.hp.activity;

import android.content.Intent;
import android.view.View;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.myinfo.activity.UserActivity;

class HomeUserCenterClickListener implements View.OnClickListener {

	final HomeActivity activity;

	HomeUserCenterClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, UserActivity.class));
		// Must come right after startActivity so the override applies to that transition.
		activity.overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
	}

}
