/*
 * Back-button handler for the FAQ screen: finishes the activity, then applies the horizontal slide
 * animations. overridePendingTransition must follow finish for the animations to affect that exit.
 */
package com.ixdarel.hp.view.more.activity;

import android.view.View;

import com.ixdarel.hp.R;

class FQAFinishListener implements View.OnClickListener {
	
	final FQAActivity activity;
	
	FQAFinishListener(
			final FQAActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		activity.overridePendingTransition(R.anim.slide_in_h_forward,
				R.anim.slide_out_h_forward);
	}
}
