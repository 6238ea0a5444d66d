/*
 * Adapts the activity's view cache to a ViewPager. The page count is the cache size, and each page
 * is a CommonAppView fetched by position, attached on instantiate and hidden then detached on
 * destroy. The view itself serves as the page key, so isViewFromObject compares by identity.
 */
package com.ixdarel.hp.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixdarel.hp.view.common.CommonAppView;

class ActivityMainPagerAdapter extends PagerAdapter {
	final ActivityMain activity;

	ActivityMainPagerAdapter(ActivityMain activity) {
		this.activity = activity;
	}

	@Override public void destroyItem(View view, int position, Object object) {
		CommonAppView appView = activity.getAppView(position);
		// A null view for a position is skipped, so there is nothing to hide or detach.
		if (appView != null) {
			appView.onHide();
			((ViewPager) view).removeView(appView);
		}
	}

	@Override public int getCount() {
		return activity.viewCache.size();
	}

	@Override public boolean isViewFromObject(View view, Object object) {
		return (view == object);
	}

	@Override public Object instantiateItem(View view, int position) {
		CommonAppView appView = activity.getAppView(position);
		if (appView != null) {
			((ViewPager) view).addView(appView);
		}
		return appView;
	}

}
