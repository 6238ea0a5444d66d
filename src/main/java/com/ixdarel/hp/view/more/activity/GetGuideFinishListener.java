/*
 * Closes GetGuideActivity when the header's left button is clicked, using the default exit
 * transition.
 */
package com.ixdarel.hp.view.more.activity;

import android.view.View;

class GetGuideFinishListener implements View.OnClickListener {

	final GetGuideActivity activity;
	
	GetGuideFinishListener(
			final GetGuideActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
