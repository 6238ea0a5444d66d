/*
 * Click handler whose onClick does nothing, so clicks on its view trigger no action.
 */
package com.ixdarel.hp.activity;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

	final DepInfoActivity activity;

	EmptyClickListener(DepInfoActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// noop
	}

}
