/*
 * Tab selection listener holding DisagnoseActivity; a selected index is received but causes no
 * action here.
 */
package com.ixdarel.hp.view.more.activity;

import com.ixdarel.hp.view.common.TabSelectListener;

class DisagnoseValueListener implements TabSelectListener {

	final DisagnoseActivity activity;

	DisagnoseValueListener(final DisagnoseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTabSelected(int index) {
	}
}
