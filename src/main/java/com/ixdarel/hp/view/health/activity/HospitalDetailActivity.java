/*
 * Shows the details of one inpatient stay, passed in the Intent as a serialized HospitalData under
 * "HospitalDetail_data". The screen is built in code, row by row, rather than from a fixed layout.
 * Each field becomes an inflated name/value row appended to the container LinearLayout, with a
 * separator image before it. After the rows, addFooter appends a final separator and a button
 * panel whose three buttons get fee and cost listeners. onCreate must create the inflater and find
 * the container before loadData, because every row uses both.
 */
package com.ixdarel.hp.view.health.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.ScreenUtils;
import com.ixdarel.hp.view.common.HeaderView;
import com.ixdarel.hp.view.health.model.HospitalData;

public class HospitalDetailActivity extends Activity {
	Context context;
	private HeaderView header;
	private LayoutInflater inflater;

	private LinearLayout container;

	private void initHeader() {
		header = (HeaderView) findViewById(R.id.header_id);
		header.setRightVisibility(View.INVISIBLE);
		header.setLeftClickListener(new FinishClickListener(this));
	}

	/**
	 * Every row drawn by loadData goes through here with the divider on, so each row has a
	 * separator above it.
	 */
	private void addRow(String name, String value) {
		boolean showDivider = true;
		addRowWithDivider(name, value, showDivider);
	}

	private void addRowWithDivider(String name, String value,
			boolean showDivider) {

		if (showDivider) {
			ImageView imageView = new ImageView(context);

			// The separator is full width and one dp tall, converted to pixels by
			// ScreenUtils.dpToPx.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					ScreenUtils.dpToPx(context, 1.0F));
			imageView.setBackgroundResource(R.drawable.separator);
			container.addView(imageView, lp);

		}
		// The row is inflated with no parent, then added with the container's default layout
		// params.
		View row = inflater.inflate(R.layout.hospital_row, null);

		TextView nameText = (TextView) row.findViewById(R.id.row_name_tv);
		TextView valueText = (TextView) row.findViewById(R.id.value_tv);
		nameText.setText(name);
		valueText.setText(value);
		container.addView(row);
	}

	private void initViews() {
		container = (LinearLayout) findViewById(R.id.container);
	}

	// 处理Intent.
	HospitalData data;

	/**
	 * A failure to read the extra is swallowed and handled like a missing record: the code shows a
	 * toast, finishes, and builds no rows.
	 */
	private void loadData() {
		try {
			data = (HospitalData) getIntent().getSerializableExtra(
					"HospitalDetail_data");
		} catch (Exception e) {
			// Nothing..
		}
		if (data == null) { // 没有数据.

			Toast.makeText(context, "没有相关记录", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		header.setTitle("住院详情");

		addRow("病房号:", data.illRoom);
		addRow("病床号:", data.illBedNum);
		addRow("住院时间:", data.illDate);
		addRow("出院时间:", data.goDate);
		addRow("医生:", data.doctor);
		addRow("门诊卡号:", data.ssn);
		addRow("身份证:", data.idNo);
		addRow("医保号:", data.medicareNo);
		addRow("病人姓名:", data.patientName);
		// The raw sex code is mapped to a label before display; see formatGender.
		String sex = formatGender(data.patientSex);
		addRow("病人性别:", sex);

		addFooter();
	}

	/**
	 * The separator added here closes the last data row, since each row only draws a separator
	 * above itself.
	 */
	private void addFooter() {
		ImageView imageView = new ImageView(context);

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				ScreenUtils.dpToPx(context, 1.0F));
		imageView.setBackgroundResource(R.drawable.separator);
		container.addView(imageView, lp);

		View view = inflater.inflate(R.layout.dialog_medical_information, null);
		container.addView(view);

		Button button = (Button) view.findViewById(R.id.button_id);
		// Both buttons use OpenInpatientFeeListener and differ only in the number passed in, 4
		// here and 5 for payment_btn.
		button.setOnClickListener(new OpenInpatientFeeListener(
				HospitalDetailActivity.this, 4));
		view.findViewById(R.id.payment_btn).setOnClickListener(new OpenInpatientFeeListener(this, 5));
		view.findViewById(R.id.cost_btn).setOnClickListener(new OpenHospitalCostListener(this));

	}

	/**
	 * Maps "1" to 男 and "2" to 女. Any other string, such as "0" or "", is returned unchanged.
	 */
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
		setContentView(R.layout.hospital_detail);
		context = this;
		inflater = LayoutInflater.from(context);
		initHeader();
		initViews();
		loadData();
	}
}
