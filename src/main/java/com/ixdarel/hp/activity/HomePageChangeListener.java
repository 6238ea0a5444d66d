/*
 * Page listener for the home pager that reacts only to selection, passing the new page index to
 * the activity's lightbar so its indicator follows the visible page; scroll callbacks do nothing.
 */
package com.ixdarel.hp.activity;

import android.support.v4.view.ViewPager;

/**
 * 首页图片切换监听，切换时更新指示点
 * 
 */
class HomePageChangeListener implements ViewPager.OnPageChangeListener {

	final HomeActivity activity;

	HomePageChangeListener(HomeActivity activity) {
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
	}

}
