/*
 * Opens the user screen from the main activity with a leftward slide; unlike the FQA listener, it
 * calls startActivity directly and leaves the menu popup alone.
 */
package com.ixdarel.hp.activity;

import android.content.Intent;
import android.view.View;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.myinfo.activity.UserActivity;

class ActivityMainUserClickListener implements View.OnClickListener {
	final ActivityMain activity;

	ActivityMainUserClickListener(ActivityMain activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, UserActivity.class));
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

}
