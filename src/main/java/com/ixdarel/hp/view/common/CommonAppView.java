/*
 * Abstract FrameLayout base for app screens: subclasses supply initView, can inflate a layout
 * resource into themselves, and may override the empty onShow and onHide hooks.
 */
package com.ixdarel.hp.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public abstract class CommonAppView extends FrameLayout {
	
	public CommonAppView(Context context){
		super(context);
	}
	
	public CommonAppView(Context context, AttributeSet attrs){
		super(context,attrs);
	}

	public abstract void initView();

	/**
	 * Passing this as root attaches the inflated children directly under this view.
	 */
	public void inflateLayout(int layoutResID) {
		LayoutInflater.from(this.getContext()).inflate(layoutResID, this);
	}
	
	public void onShow() {
		
	}

	public void onHide() {
		
	}
	
	@Override
	protected void onAttachedToWindow() {
		// Taking focus once attached lets the view receive key events without a prior touch.
		super.onAttachedToWindow();
		setFocusable(true);
		setFocusableInTouchMode(true);
		requestFocus();
		requestFocusFromTouch();
	}
	
}
