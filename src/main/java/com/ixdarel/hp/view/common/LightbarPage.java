/*
 * Row of page indicator images: setPageCount adds or removes ImageView children to match the page
 * count, then reselects a page, and selectPage puts selectedDrawable on one child and
 * normalDrawable back on the previous one. count and selectedIndex must match the child views. Set
 * both drawables before setPageCount, since new children take normalDrawable when created.
 */
package com.ixdarel.hp.view.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class LightbarPage extends LinearLayout {
	private int count;
	/**
	 * -1 means no page is selected; it holds 0 until the first setPageCount.
	 */
	private int selectedIndex;
	private Drawable normalDrawable;
	private Drawable selectedDrawable;
	private Context context;
	
	public LightbarPage(Context context){
		super(context);
		this.context = context;
	}
	
	public LightbarPage(Context context,AttributeSet attrs){
		super(context,attrs);
		this.context = context;
	}
	
	public void selectPage(int pos){//选中页面状态
		if(pos<0||pos>=this.count){
			Log.e("LightbarPage", "pos out of range!!!");
			return;
		}
		// Selecting the page already selected does nothing.
		if(pos!=this.selectedIndex){
			ImageView selectedView = (ImageView)this.getChildAt(pos);//根据下标找到图片控件
			selectedView.setImageDrawable(this.selectedDrawable);//选中后的图片
			if(this.selectedIndex!=-1){//之前有选中项时,恢复其未选中状态
				ImageView oldSelectedView = (ImageView)this.getChildAt(this.selectedIndex);
				oldSelectedView.setImageDrawable(this.normalDrawable);
			}
			this.selectedIndex = pos;
		}
	}
	
	public void setPageCount(int pageCount,int currentIndex){//设置页数目
		if(this.count!=pageCount){
			if(this.selectedIndex!=-1){
				ImageView selectedView = (ImageView)this.getChildAt(this.selectedIndex);
				// Null on the first call, when there are no children yet but selectedIndex still
				// holds its default 0.
				if(selectedView!=null){
					selectedView.setImageDrawable(this.normalDrawable);
				}
			}
			if(this.count<pageCount){
				for(int i=this.count;i<pageCount;i++){
					ImageView imageView = new ImageView(this.context);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					// The margin is in pixels, not density units.
					params.leftMargin = 5;
					imageView.setLayoutParams(params);
					imageView.setImageDrawable(normalDrawable);
					this.addView(imageView);
				}
			}else{
				// Shrinking drops children from the end: going from 5 to 3 removes views 3 and 4.
				removeViews(pageCount, this.count-pageCount);
			}
			this.count = pageCount;
			// Reset to -1 so selectPage treats any index as a change and never reaches for a
			// removed child.
			this.selectedIndex = -1;
			this.selectPage(currentIndex);//被删了,必须重新设置一次选中状态
			requestLayout();
		}
	}
	
	public void setNormalDrawable(Drawable d){
		this.normalDrawable = d;
	}
	
	public void setSelectedDrawable(Drawable d){
		this.selectedDrawable = d;
	}
}
