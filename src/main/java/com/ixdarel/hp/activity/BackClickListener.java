/*
 * Click handler that closes the given DepInfoActivity by calling finish on every click.
 */
package com.ixdarel.hp.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final DepInfoActivity activity;

	BackClickListener(DepInfoActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}

}
