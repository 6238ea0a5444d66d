/*
 * Closes the check detail activity given at construction by calling its finish method when the
 * attached view is clicked.
 */
package com.ixdarel.hp.view.health.activity;

import android.view.View;

class CheckDetailBackListener implements android.view.View.OnClickListener {
	final CheckDetailActivity activity;

	CheckDetailBackListener(CheckDetailActivity checkdetailactivity) {
		super();
		activity = checkdetailactivity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
