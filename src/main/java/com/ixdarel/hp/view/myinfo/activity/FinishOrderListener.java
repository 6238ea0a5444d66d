/*
 * Back-button handler for OrderRecordAcitivty; it closes that screen.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.view.View;

import com.ixdarel.hp.R;

class FinishOrderListener implements View.OnClickListener {
	final OrderRecordAcitivty activity;

	FinishOrderListener(OrderRecordAcitivty orderrecordacitivty) {
		activity = orderrecordacitivty;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
		// Set right after finish() so leaving the screen plays the app's in and out animations.
		activity.overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
	}
}
