/*
 * Builds a title bar in code: a 55dp horizontal bar holding a 50dp left container with the text
 * 返回, a centred title, and a 50dp right container with an icon and a text. Both constructors run
 * initView, so all children exist before any setter is called. The setters only forward to those
 * children, and callers such as CallNumberActivity use them after inflation to set the title,
 * visibility and click listeners.
 */
package com.ixdarel.hp.view.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarel.hp.R;

public class HeaderView  extends LinearLayout {
	private LinearLayout leftContainer;
	private TextView leftText;
	private TextView titleView;
	private LinearLayout rightContainer;
	private ImageView rightIcon;
	private TextView rightText;
	private Context context;
	
	public HeaderView(Context context){
		super(context);
		this.context = context;
		initView();
	}

	public HeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}
	
	/**
	 * Converts dp to pixels and rounds to the nearest whole pixel; at density 1.5, 55dp gives 82.5
	 * + 0.5 = 83.
	 */
	public static int dpToPx(Context context, float dp) {
		return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5f);  
	}
	
	private void initView(){
		this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
		this.setOrientation(HORIZONTAL);
		
		LinearLayout  headerBar = new LinearLayout(this.context);
		headerBar.setOrientation(HORIZONTAL);
		headerBar.setGravity(Gravity.CENTER_VERTICAL);
		// The bar height is fixed at 55dp, converted for the current screen density.
		headerBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,dpToPx(this.context,55)));
		headerBar.setBackgroundResource(R.drawable.bg_navigation);

		this.leftContainer = new LinearLayout(this.context);
		LinearLayout.LayoutParams params = new LayoutParams(dpToPx(this.context,50),LayoutParams.MATCH_PARENT);
		params.leftMargin = dpToPx(this.context,10);
		params.topMargin = dpToPx(this.context,5);
		params.bottomMargin = dpToPx(this.context,5);
		this.leftContainer.setLayoutParams(params);
		this.leftContainer.setGravity(Gravity.CENTER);
		this.leftText = new TextView(this.context);
		LinearLayout.LayoutParams leftparams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		this.leftText.setLayoutParams(leftparams);
		this.leftText.setBackgroundResource(R.drawable.back_icon);
		this.leftText.setText("返回");
		this.leftContainer.addView(leftText);
		headerBar.addView(leftContainer);
		
		this.titleView =new TextView(this.context);
		// With weight 1, the title takes the width left over after the two 50dp side containers.
		LinearLayout.LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT,1);
		this.titleView.setLayoutParams(titleParams);
		this.titleView.setGravity(Gravity.CENTER);
		this.titleView.setTextSize(23);
		this.titleView.setTextColor(Color.parseColor("#3795f2"));
		headerBar.addView(this.titleView);
		
		this.rightContainer = new LinearLayout(this.context);
		this.rightContainer.setBackgroundResource(R.drawable.bg_delete);
		LinearLayout.LayoutParams rightparams = new LayoutParams(dpToPx(this.context,50),LayoutParams.MATCH_PARENT);
		rightparams.rightMargin = dpToPx(this.context,2);
		rightparams.topMargin = dpToPx(this.context,5);
		rightparams.bottomMargin = dpToPx(this.context,5);
		this.rightContainer.setLayoutParams(rightparams);
		this.rightContainer.setGravity(Gravity.CENTER);
		this.rightIcon = new ImageView(this.context);
		LinearLayout.LayoutParams rightIconParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		this.rightIcon.setLayoutParams(rightIconParams);
		this.rightContainer.addView(this.rightIcon);
		this.rightText = new TextView(this.context);
		this.rightContainer.addView(this.rightText);
		headerBar.addView(this.rightContainer);
		this.addView(headerBar);
	}
	
	/**
	 * View.INVISIBLE still keeps the 50dp space, so the title stays centred; View.GONE would let
	 * it widen and shift.
	 */
	public void setRightVisibility(int visibility){
		this.rightContainer.setVisibility(visibility);
	}
	
	/**
	 * The listener goes on the 50dp container, so the whole area around the back text responds to
	 * taps.
	 */
	public void setLeftClickListener(OnClickListener clickListener){
		this.leftContainer.setOnClickListener(clickListener);
	}
	
	public void setTitle(String title){
		this.titleView.setText(title);
	}

	/**
	 * The icon sits inside rightContainer, so it shows only while that container is visible.
	 */
	public void setRightIcon(int resID) {
		this.rightIcon.setImageResource(resID);
	}

	public void setRightText(String text) {
		this.rightText.setText(text);
	}
	
	/**
	 * Like the left side, the whole right container takes the click, covering both the icon and
	 * the text.
	 */
	public void setRightClickListener(OnClickListener clickListener){
		this.rightContainer.setOnClickListener(clickListener);
	}
}
