/*
 * Detail screen for one surgery record passed in the launching Intent. onCreate inflates the
 * layout, wires the header and looks up the value views. It then fills them from the SurgeryItem
 * extra, or toasts and finishes when that extra is absent or unreadable.
 */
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
	private TextView deptView;
	private TextView doctorView;
	
	private TextView dateView;
	private TextView ssnView;
	private TextView idNoView;
	private TextView medicareNoView;
	private TextView patientNameView;
	private TextView genderView;
	private HeaderView headerView;
	SurgeryItem surgeryData;
	
	private void initHeader() {
		headerView = (HeaderView) findViewById(R.id.header_view);
		// INVISIBLE hides the right header control while keeping its layout space.
		headerView.setRightVisibility(View.INVISIBLE);
		headerView.setLeftClickListener(new SurgeryDetailBackListener(this));
	}
	
	private void initViews() {
		deptView = (TextView) findViewById(R.id.value_1);
		doctorView = (TextView) findViewById(R.id.value_2);
		dateView = (TextView) findViewById(R.id.value_3);
		ssnView = (TextView) findViewById(R.id.value_4);
		idNoView = (TextView) findViewById(R.id.value_5);
		medicareNoView = (TextView) findViewById(R.id.value_6);
		patientNameView = (TextView) findViewById(R.id.value_7);
		genderView = (TextView) findViewById(R.id.value_gender);
	}
	private void populateData() {
		Intent intent = getIntent();
		headerTitle = intent.getStringExtra("header_title");
		// A missing header_title extra becomes an empty title.
		headerTitle = headerTitle == null ? "" : headerTitle;
		headerView.setTitle(headerTitle);
		
		try {
			surgeryData = (SurgeryItem) intent.getSerializableExtra("surgery_data");
		} catch (Exception e) { }
		
		if (surgeryData == null) {
			Toast.makeText(context, "没有相关记录", Toast.LENGTH_SHORT).show();
			finish();
		
		} else {
			deptView.setText(surgeryData.dept);
			doctorView.setText(surgeryData.doctor);
			
			dateView.setText(surgeryData.date);
			ssnView.setText(surgeryData.ssn);
			idNoView.setText(surgeryData.idNo);
			medicareNoView.setText(surgeryData.medicareNo);
			patientNameView.setText(surgeryData.patientName);
			// patientSex must be non-null, since formatGender calls equals on it.
			genderView.setText(formatGender(surgeryData.patientSex));

			// Codes 3, 1 and 2 are the values each listener is given to tell the three buttons
			// apart.
			findViewById(R.id.value_more).setOnClickListener(new SurgeryDetailOtherClickListener(this, 3));
			findViewById(R.id.zenduan_btn).setOnClickListener(new SurgeryDetailOtherClickListener(this, 1));
			findViewById(R.id.medicine_btn).setOnClickListener(new SurgeryDetailOtherClickListener(this, 2));
		}
	}
	public String formatGender(String gender) {
		// Maps "1" and "2" to the two gender labels; any other value is returned unchanged, e.g.
		// "0" stays "0".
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
		// context must be set before populateData, whose no-record toast uses it; initHeader must
		// precede it too, since populateData sets the header title.
		context = this;
		initHeader();
		initViews();
		populateData();
	}

}
