/*
 * Each instance is bound to one tab index when built and moves the activity's ViewPager to that
 * page when clicked.
 */
package com.ixdarel.hp.activity;

import android.view.View;

/**
 * 页卡点击切换监听
 * 
 */
class DoctorInfoTabClickListener implements View.OnClickListener {

	final DoctorInfoActivity activity;
	private int index = 0;

	public DoctorInfoTabClickListener(DoctorInfoActivity activity, int i) {
		this.activity = activity;
		index = i;
	}

	@Override
	public void onClick(View v) {
		activity.viewPager.setCurrentItem(index);
	}

}
