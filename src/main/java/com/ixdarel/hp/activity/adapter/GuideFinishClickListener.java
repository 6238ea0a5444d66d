package com.ixdarel.hp.activity.adapter;

import android.view.View;

class GuideFinishClickListener implements View.OnClickListener {

	final GuidePagerAdapter pager;

	GuideFinishClickListener(GuidePagerAdapter pager) {
		this.pager = pager;
	}

	public void onClick(View v) {
		pager.saveVersionCode();
		pager.startMainActivity();
	}

}
