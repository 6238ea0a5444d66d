/*
 * ViewPager whose swiping can be turned off through swipeEnabled, which makes both touch hooks
 * return false without calling super. canScroll lets an ExtendedWebView that can still scroll
 * horizontally take the drag before the pager changes page.
 */
package com.ixdarel.hp.view.common;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

/**
 * TabFrameView的页面容器,可关闭左右滑动
 */
class TabViewPager extends ViewPager {
	boolean swipeEnabled = true;// 是否允许滑动切换页面

	TabViewPager(Context context) {
		super(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return swipeEnabled && super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return swipeEnabled && super.onTouchEvent(ev);
	}

	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		if (v instanceof ExtendedWebView) {// 网页能水平滚动时先让网页自己滚动
			return ((ExtendedWebView) v).canScrollHorizontal(-dx);
		}
		return super.canScroll(v, checkV, dx, x, y);
	}
}
