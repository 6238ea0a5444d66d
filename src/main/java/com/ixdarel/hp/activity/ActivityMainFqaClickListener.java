/*
 * Opens the FQA screen from the main activity through startActivitySafely with the activity's
 * context, plays a leftward slide, then dismisses the activity's menu popup.
 */
package com.ixdarel.hp.activity;

import android.content.Intent;
import android.view.View;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.more.activity.FQAActivity;

class ActivityMainFqaClickListener implements View.OnClickListener {
	final ActivityMain activity;

	ActivityMainFqaClickListener(ActivityMain activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivitySafely(activity.context, new Intent(activity.context, FQAActivity.class));
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		activity.menuPopup.dismiss();
	}

}
