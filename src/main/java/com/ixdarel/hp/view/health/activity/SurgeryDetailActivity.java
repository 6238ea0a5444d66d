package com.ixdarel.hp.view.health.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.common.HeaderView;
import com.ixdarel.hp.view.health.model.SurgeryItem;

public class SurgeryDetailActivity extends Activity{
	Context context;
	private String headerTitle;
	private TextView firstValueView;
	private TextView secondValueView;
	
	private TextView thirdValueView;
	private TextView fourthValueView;
	private TextView fifthValueView;
	private TextView sixthValueView;
	private TextView seventhValueView;
	private TextView genderView;
	private HeaderView headerView;
	SurgeryItem surgeryData;
	
	private void initHeader() {
		headerView = (HeaderView) findViewById(R.id.header_view);
		headerView.setRightVisibility(View.INVISIBLE);
		headerView.setLeftClickListener(new SurgeryDetailBackListener(this));
	}
	
	private void initViews() {
		firstValueView = (TextView) findViewById(R.id.value_1);
		secondValueView = (TextView) findViewById(R.id.value_2);
		thirdValueView = (TextView) findViewById(R.id.value_3);
		fourthValueView = (TextView) findViewById(R.id.value_4);
		fifthValueView = (TextView) findViewById(R.id.value_5);
		sixthValueView = (TextView) findViewById(R.id.value_6);
		seventhValueView = (TextView) findViewById(R.id.value_7);
		genderView = (TextView) findViewById(R.id.value_gender);
	}
	private void populateData() {
		Intent intent = getIntent();
		headerTitle = intent.getStringExtra("header_title");
		headerTitle = headerTitle == null ? "" : headerTitle;
		headerView.setTitle(headerTitle);
		
		try {
			surgeryData = (SurgeryItem) intent.getSerializableExtra("surgery_data");
		} catch (Exception e) { }
		
		if (surgeryData == null) {
			Toast.makeText(context, "没有相关记录", Toast.LENGTH_SHORT).show();
			finish();
		
		} else {
			firstValueView.setText(surgeryData.dept);
			secondValueView.setText(surgeryData.doctor);
			
			thirdValueView.setText(surgeryData.date);
			fourthValueView.setText(surgeryData.ssn);
			fifthValueView.setText(surgeryData.idNo);
			sixthValueView.setText(surgeryData.medicareNo);
			seventhValueView.setText(surgeryData.patientName);
			genderView.setText(formatGender(surgeryData.patientSex));

			findViewById(R.id.value_more).setOnClickListener(new SurgeryDetailOtherClickListener(this, 3));
			findViewById(R.id.zenduan_btn).setOnClickListener(new SurgeryDetailOtherClickListener(this, 1));
			findViewById(R.id.medicine_btn).setOnClickListener(new SurgeryDetailOtherClickListener(this, 2));
		}
	}
	public String formatGender(String gender) {
		if (gender.equals("1")) {
			gender = "男";
		} else if (gender.equals("2")) {
			gender = "女";
		}
		return gender;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_surgery_detail);
		context = this;
		initHeader();
		initViews();
		populateData();
	}

}
