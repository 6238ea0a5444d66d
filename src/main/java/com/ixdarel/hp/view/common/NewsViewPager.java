/*
 * ViewPager that takes every touch from its children and reports a tap on the current page to a
 * PageClickListener. The down point is recorded, and an up within 10 pixels of it on both axes
 * counts as a click; every other event goes to normal ViewPager paging. On down and move it asks
 * its parent not to intercept, so an enclosing scrolling view cannot take the swipe.
 */
package com.ixdarel.hp.view.common;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NewsViewPager extends ViewPager {
	PageClickListener pageClickListener;
	PointF downPoint = new PointF();
	PointF currentPoint = new PointF();
	
	public NewsViewPager(Context context) {
		super(context);
	}

	public NewsViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	
	public void setPageClickListener(PageClickListener pageClickListener) {
		this.pageClickListener = pageClickListener;
	}
	
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Because this always intercepts, child views never receive touches; taps arrive only
		// through pageClickListener.
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean handled = true;
		this.currentPoint.x = ev.getX();
		this.currentPoint.y= ev.getY();
		if(ev.getAction() == MotionEvent.ACTION_DOWN){
			this.downPoint.x = ev.getX();
			this.downPoint.y = ev.getY();
			this.getParent().requestDisallowInterceptTouchEvent(true);
		}
		if(ev.getAction() == MotionEvent.ACTION_MOVE)
		{
			this.getParent().requestDisallowInterceptTouchEvent(true);
		}
		// E.g. down at (100,50) and up at (108,45) gives gaps of 8 and 5, so it is a click and
		// super never sees that up.
		if(ev.getAction() == MotionEvent.ACTION_UP && 
				(Math.abs(this.downPoint.x - this.currentPoint.x) < 10 && Math.abs(this.downPoint.y - this.currentPoint.y) < 10)){
			if(this.pageClickListener != null){
				this.pageClickListener.onPageClick(this.getCurrentItem());
			}
		}else{
			handled = super.onTouchEvent(ev);
		}
		return handled;
	}
}
