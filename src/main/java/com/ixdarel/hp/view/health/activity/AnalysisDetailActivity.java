/*
 * Shows one analysis record passed in the starting Intent as a serialized AnalysisData under the
 * key "Analysis_data". onCreate sets context before loadData, because the empty-data toast uses
 * it. It runs initHeader and initViews first, because loadData writes into the header and into
 * every text view. A button with id result_btn gets an AnalysisDetailResultListener that receives
 * this activity.
 */
package com.ixdarel.hp.view.health.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.common.HeaderView;
import com.ixdarel.hp.view.health.model.AnalysisData;

public class AnalysisDetailActivity extends Activity {
	Context context;
	private HeaderView header;

	private TextView nameText;
	private TextView numText;
	private TextView eventNoText;
	private TextView doctorText;
	private TextView departmentText;
	private TextView remarkText;
	private TextView medicareNoText;
	private TextView ssnText;
	private TextView dateText;

	private void initHeader() {
		header = (HeaderView) findViewById(R.id.header_id);
		header.setRightVisibility(View.INVISIBLE);
		header.setLeftClickListener(new AnalysisDetailBackListener(this));
	}

	private void initViews() {
		nameText = (TextView) findViewById(R.id.type_tv);
		numText = (TextView) findViewById(R.id.result_tv);
		dateText = (TextView) findViewById(R.id.analysis_date_tv);
		eventNoText = (TextView) findViewById(R.id.hospital_tv);
		doctorText = (TextView) findViewById(R.id.doctor_tv);
		departmentText = (TextView) findViewById(R.id.department_tv);
		ssnText = (TextView) findViewById(R.id.status_tv);
		remarkText = (TextView) findViewById(R.id.remark_tv);
		medicareNoText = (TextView) findViewById(R.id.note_tv);

	}

	// 处理Intent.
	AnalysisData data;

	/**
	 * A failed read or cast of the extra is swallowed and leaves data null. The check below then
	 * treats it like a missing extra: it shows a short toast and finishes before any view is
	 * touched.
	 */
	private void loadData() {
		try {
			data = (AnalysisData) getIntent().getSerializableExtra(
					"Analysis_data");
		} catch (Exception e) {
			// Nothing..
		}
		if (data == null) { // 没有数据.
			Toast.makeText(context, "没有相关记录", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		// The record's className serves both as the screen title and as the first displayed field.
		header.setTitle(data.className);
		nameText.setText(data.className);
		numText.setText(data.num);
		dateText.setText(data.checkDate);
		eventNoText.setText(data.eventNo);

		doctorText.setText(data.performerDoctor);
		departmentText.setText(data.performerDept);
		ssnText.setText(data.ssn);
		remarkText.setText(data.comment);
		medicareNoText.setText(data.medicareNo);

		// The listener is attached only after data was found, so a finishing activity never gets
		// one.
		View view = findViewById(R.id.result_btn);
		view.setOnClickListener(new AnalysisDetailResultListener(
				AnalysisDetailActivity.this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.analysis_detail);
		context = this;
		initHeader();
		initViews();
		loadData();
	}
}
