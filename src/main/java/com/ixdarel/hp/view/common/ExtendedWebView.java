/*
 * WebView that adds a check of whether its content can still scroll horizontally in a given
 * direction, worked out from the scroll offset, range and extent.
 */
package com.ixdarel.hp.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ExtendedWebView extends WebView {
	public ExtendedWebView(Context context) {
		super(context);
	}

	public ExtendedWebView(Context context,AttributeSet attrs) {
		super(context, attrs);
	}
	
	public boolean canScrollHorizontal(int direction) {//判断能否向指定方向水平滚动
		final int offset = computeHorizontalScrollOffset();
        // How far the content can move: total width minus visible width; zero means it fits, so
        // neither direction scrolls.
        final int range = computeHorizontalScrollRange() - computeHorizontalScrollExtent();
        if (range == 0){
            return false;
        }
        
        boolean result = true;
        // A negative direction is left and scrolls unless the offset is 0; otherwise it is right,
        // e.g. range 300 gives true only up to offset 298.
        if (direction<0) {
        	if(offset<=0)
        		result = false;
        }else {
			if(offset>=(range-1))
				result = false;
		}
		
		return result;
	}

}
