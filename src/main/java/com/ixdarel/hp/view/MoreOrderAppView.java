/*
 * A menu page that holds a single text label reading "更多功能", added the first time the page is
 * initialised.
 */
package com.ixdarel.hp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixdarel.hp.view.common.CommonAppView;

/**
 * 更多菜单选项
 * 
 * 
 */
public class MoreOrderAppView extends CommonAppView {
	/**
	 * Guards initView, so repeated calls add the label only once.
	 */
	private boolean loaded;
	private Context context;
	public MoreOrderAppView(Context context, AttributeSet attrs){
		super(context,attrs);
		this.context = context;
	}
	
	private void addMoreFunction(){
		TextView moreFunction = new TextView(context);
		moreFunction.setText("更多功能");
		addView(moreFunction);
	}

	@Override
	public void initView() {
		if (!loaded) {
			loaded = true;
			addMoreFunction();
		}
	}

}
