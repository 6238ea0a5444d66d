/*
 * Closes the advice detail screen on click by finishing it, with no custom transition.
 */
package com.ixdarel.hp.activity;

import android.view.View;

class AdviceDetailBackClickListener implements View.OnClickListener {
	final AdviceDetailActivity activity;

	AdviceDetailBackClickListener(AdviceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
