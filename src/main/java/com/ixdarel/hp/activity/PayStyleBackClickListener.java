/*
 * Closes the pay style screen by finishing it when the back control is clicked.
 */
package com.ixdarel.hp.activity;

import android.view.View;

class PayStyleBackClickListener implements View.OnClickListener {
	final PayStyleActivity activity;

	PayStyleBackClickListener(PayStyleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
