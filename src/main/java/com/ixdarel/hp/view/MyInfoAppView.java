/*
 * Personal info page that inflates user_info_page on the first initView and wires six entries to
 * click listeners, each built with this view so it can reach the shared context.
 */
package com.ixdarel.hp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.common.CommonAppView;

/**
 * 个人信息
 * 
 * 
 */
public class MyInfoAppView extends CommonAppView {
	/**
	 * Set on the first initView, so the layout is inflated and listeners attached only once; later
	 * calls do nothing.
	 */
	private boolean loaded;
	/**
	 * Listeners use this context to start activities, and several cast it to Activity, so it
	 * should be one.
	 */
	Context context;
	public MyInfoAppView(Context context){
		super(context);
		this.context = context;
	}
	public MyInfoAppView(Context context, AttributeSet attrs){
		super(context,attrs);
		this.context = context;
	}
	private View findView(int id) {
		return findViewById(id);
	}
	/**
	 * Must run after inflateLayout, since each findView looks up an id from user_info_page and
	 * would return null before it exists.
	 */
	private void inflateUserInfoPage() {
		inflateLayout(R.layout.user_info_page);
		findView(R.id.usual_surgery).setOnClickListener(new SurgeryClickListener(this));
				
		findView(R.id.usual_hospital).setOnClickListener(new HospitalClickListener(this));
		findView(R.id.health_analysis).setOnClickListener(new AnalysisClickListener(this));
		
		findView(R.id.usual_record).setOnClickListener(new CheckRecordClickListener(this));
		
		findView(R.id.usual_order).setOnClickListener(new OrderRecordClickListener(this));
		
		findView(R.id.usual_push).setOnClickListener(new PushRecordClickListener(this));
		
		
	}

	@Override
	public void onShow() {

	}

	@Override
	public void initView() {
		if (!loaded) {
			loaded = true;
			inflateUserInfoPage();
		}
	}





}
