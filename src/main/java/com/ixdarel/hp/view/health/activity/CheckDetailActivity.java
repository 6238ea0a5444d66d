package com.ixdarel.hp.view.health.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.common.HeaderView;
import com.ixdarel.hp.view.health.model.CheckItem;

public class CheckDetailActivity extends Activity {
	private HeaderView header;

	private TextView typeText;
	private TextView titleText;
	private TextView dateText;
	private TextView hospitalText;
	private TextView resultText;
	private TextView unitText;
	private TextView rangeText;
	private TextView statusText;
	private TextView doctorText;
	private TextView deptText;
	private TextView noteText;

	private void showDetail() {
		CheckItem item = (CheckItem) getIntent().getSerializableExtra(
				"check_data");

		typeText.setText(item.project);
		titleText.setText(item.checkName);
		dateText.setText(item.checkDate);
		hospitalText.setText(item.checkNum);
		resultText.setText(item.eventNo);
		unitText.setText(item.idNo);
		rangeText.setText(item.ssn);

		statusText.setText(item.eventType);
		doctorText.setText(item.checkDoctor);
		deptText.setText(item.checkDept);
		noteText.setText(item.medicareNo);

		header.setTitle(item.checkName);
	}

	private void initViews() {
		typeText = (TextView) findViewById(R.id.check_type_tv);
		titleText = (TextView) findViewById(R.id.title_tv);
		dateText = (TextView) findViewById(R.id.check_date_tv);
		hospitalText = (TextView) findViewById(R.id.hospital_tv);
		resultText = (TextView) findViewById(R.id.check_result_tv);
		unitText = (TextView) findViewById(R.id.unit_tv);
		rangeText = (TextView) findViewById(R.id.range_tv);
		statusText = (TextView) findViewById(R.id.check_status_tv);
		doctorText = (TextView) findViewById(R.id.status_tv);
		deptText = (TextView) findViewById(R.id.remark_tv);
		noteText = (TextView) findViewById(R.id.note_tv);
	}

	private void initHeader() {
		header = (HeaderView) findViewById(R.id.header_id);
		header.setRightVisibility(View.INVISIBLE);
		header.setLeftClickListener(new CheckDetailBackListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.check_detail);
		initHeader();
		initViews();
		showDetail();
	}
}
