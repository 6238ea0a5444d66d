/*
 * Wired to the last guide page's finish image: it records the current version code first and then
 * opens the main screen.
 */
package com.ixdarel.hp.activity.adapter;

import android.view.View;

class GuideFinishClickListener implements View.OnClickListener {

	final GuidePagerAdapter adapter;

	GuideFinishClickListener(GuidePagerAdapter adapter) {
		this.adapter = adapter;
	}

	public void onClick(View v) {
		adapter.saveVersionCode();
		adapter.startMainActivity();
	}

}
