/*
 * Feeds a ViewPager from a fixed list of prebuilt views: instantiating adds that position's view
 * to the container and returns the view as its key, and destroying removes it again.
 */
package com.ixdarel.hp.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 医生信息页面适配器
 * 
 */
public class DoctorInfoPagerAdapter extends PagerAdapter {

	final DoctorInfoActivity activity;
	/**
	 * Raw list whose elements must all be Views; each element is cast when used, so any other type
	 * would throw ClassCastException.
	 */
	private List pages;

	public DoctorInfoPagerAdapter(DoctorInfoActivity activity, List pages) {
		super();
		this.activity = activity;
		this.pages = pages;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) pages.get(position));
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView((View) pages.get(position), 0);
		return pages.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
