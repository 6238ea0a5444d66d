/*
 * Pages the home activity's newsImages array in a ViewPager: the count is the array length, each
 * position adds and returns that element, destroying removes it, and page views match their keys
 * by identity.
 */
package com.ixdarel.hp.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 主界面页面适配器
 * 
 */
class HomePagerAdapter extends PagerAdapter {

	final HomeActivity activity;

	HomePagerAdapter(HomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * The cast to ViewPager holds only while this adapter is attached to a ViewPager.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(activity.newsImages[position]);
	}

	@Override
	public int getCount() {
		return activity.newsImages.length;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(activity.newsImages[position]);
		return activity.newsImages[position];
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

}
