/*
 * Keeps HospitalInfoActivity's page indicator and title in step with its ViewPager. On each
 * selected page it moves lightbar and shows that item's subtitle; scroll callbacks are ignored.
 */
package com.ixdarel.hp.view.more.activity;

import android.support.v4.view.ViewPager;

import com.ixdarel.hp.model.Account;

public class HospitalInfoPageChangeListener implements ViewPager.OnPageChangeListener {
	
	final HospitalInfoActivity activity;
	
	public HospitalInfoPageChangeListener(HospitalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int currentIndex) {
		activity.lightbar.selectPage(currentIndex);
		// Entries of pagerItems must be Account objects; any other type throws ClassCastException
		// here.
		activity.titleView.setText(((Account) activity.pagerItems
				.get(currentIndex)).getSubtitle());
	}

}
