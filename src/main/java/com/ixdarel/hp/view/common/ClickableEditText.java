/*
 * An EditText with an end-side drawable that calls CaptureListener.onCapture when tapped.
 * initDrawable keeps the right drawable from the attributes, or falls back to barcode, and gives
 * it bounds. The one- and two-argument constructors chain down to the three-argument one, so
 * initDrawable runs up to three times; later runs find the drawable already set and keep it.
 */
package com.ixdarel.hp.view.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.ixdarel.hp.R;

public class ClickableEditText extends EditText{
    private Context context;  
    private Drawable endDrawable;
    private CaptureListener listener;//用接口回调
    
    public ClickableEditText(Context context) {
        this(context,null);
        this.context = context;
        initDrawable();
    }
  
    public ClickableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
        this.context = context;
        initDrawable();
    }
  
    public ClickableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initDrawable();
    }

    private void initDrawable(){
    	Drawable[] drawables = this.getCompoundDrawables();
    	// getCompoundDrawables returns left, top, right, bottom in that order, so index 2 is the
    	// right-hand drawable.
    	this.endDrawable = drawables[2];//获取结束的图片
        if(this.endDrawable == null){
        	this.endDrawable = getResources().getDrawable(R.drawable.barcode);
        }
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
        // intrinsic width and height first.
        this.endDrawable.setBounds(0, 0, endDrawable.getIntrinsicWidth(), endDrawable.getIntrinsicHeight());//初始编辑框结尾的Drawable图片
        setCompoundDrawables(drawables[0], drawables[1], this.endDrawable, drawables[3]);
    }
    
    public void setDrawableClickListener(CaptureListener listener){
    	this.listener = listener;
    }
    
    @Override  
    public boolean onTouchEvent(MotionEvent event) {  
        switch (event.getAction()) {  
            case MotionEvent.ACTION_UP:  
                Drawable drawable = getCompoundDrawables()[2];  
                if(drawable == null){
                   break; 
                }
                boolean isDrawableClicked = false;
                // A tap counts when x lies between the start of the right padding area and the
                // inner right padding, which is where the drawable sits. For example, with width
                // 400, total right padding 60 and right padding 10, x from 340 to 390 hits the
                // drawable.
                isDrawableClicked = event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight();
                if(isDrawableClicked && this.listener != null){
                	this.listener.onCapture();
                }
                break;  
        }  
        // The event still reaches EditText, so focus, cursor placement and editing keep working
        // even when the drawable is tapped.
        return super.onTouchEvent(event);  
    } 
}
