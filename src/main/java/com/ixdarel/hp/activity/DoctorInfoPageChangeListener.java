/*
 * Slides the tab indicator when the ViewPager page changes, animating it from the previous tab's
 * offset to the selected one and recording the new page on the activity.
 */
package com.ixdarel.hp.activity;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * ViewPage页卡切换监听
 * 
 */
public class DoctorInfoPageChangeListener implements ViewPager.OnPageChangeListener {

	final DoctorInfoActivity activity;
	/**
	 * Computed once in the constructor, so the activity must set imageWidth and imageOffset before
	 * creating this listener.
	 */
	int tabWidth;
	int pageWidth;

	public DoctorInfoPageChangeListener(DoctorInfoActivity activity) {
		this.activity = activity;
		// One tab spans the image plus its offset on both sides; imageWidth 100 and imageOffset 20
		// give tabWidth 140, so page 1 starts at x=140.
		tabWidth = activity.imageWidth + activity.imageOffset * 2;
		pageWidth = tabWidth * 2;
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageSelected(int arg0) {
		// The start X uses currentPage before it is overwritten below, so the animation runs from
		// the old tab to the new one.
		Animation animation = new TranslateAnimation(
				tabWidth * activity.currentPage, tabWidth * arg0, 0, 0);
		activity.currentPage = arg0;
		// setFillAfter keeps the indicator at its end position once the 300 ms animation ends.
		animation.setFillAfter(true);
		animation.setDuration(300);
		activity.tabIndicator.startAnimation(animation);
	}

}
