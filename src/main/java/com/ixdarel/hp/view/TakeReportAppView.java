/*
 * Online report page whose layout is inflated once, on the first initView, attaching a drawable
 * listener to the check-code input and click listeners to the find and flow entries; setReportNo
 * lets callers fill in the code.
 */
package com.ixdarel.hp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.common.ClickableEditText;
import com.ixdarel.hp.view.common.CommonAppView;

/**
 * 网上取报告
 * 
 * 
 */
public class TakeReportAppView extends CommonAppView {
	private boolean loaded;
	ClickableEditText reportInput;
	Context context;
	public TakeReportAppView(Context context){
		super(context);
		this.context = context;
	}
	public TakeReportAppView(Context context, AttributeSet attrs){
		super(context,attrs);
		this.context = context;
	}

	private void inflateReportPage() {
		inflateLayout(R.layout.report_page);
		reportInput = (ClickableEditText) findViewById(R.id.input_check_code);
		reportInput.setDrawableClickListener(new CaptureClickListener(this));
		((TextView)findViewById(R.id.report_find)).setOnClickListener(new ReportHisClickListener(this));
		((TextView)findViewById(R.id.report_flow)).setOnClickListener(new DoctorAdviceClickListener(this));
	}

	@Override
	public void onShow() {

	}

	@Override
	public void initView() {
		if (!loaded) {
			loaded = true;
			inflateReportPage();
		}
	}
	
	public void setReportNo(String no){
		// reportInput stays null until initView inflates the page, so a number set earlier is
		// dropped, not kept.
		if(reportInput!=null){
			reportInput.setText(no);
		}
	}


}
