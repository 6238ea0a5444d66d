/*
 * Displays one check record passed in the starting Intent as a serialized CheckItem under
 * "check_data". onCreate finds the header and the eleven text views before showDetail runs.
 * showDetail copies the item's fields into those views and uses checkName as the screen title. The
 * back button's listener receives this activity.
 */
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

	private TextView projectText;
	private TextView titleText;
	private TextView dateText;
	private TextView numText;
	private TextView eventNoText;
	private TextView idNoText;
	private TextView ssnText;
	private TextView eventTypeText;
	private TextView doctorText;
	private TextView deptText;
	private TextView medicareNoText;

	/**
	 * The extra is read and cast with no fallback, so this screen expects every caller to supply a
	 * CheckItem.
	 */
	private void showDetail() {
		CheckItem item = (CheckItem) getIntent().getSerializableExtra(
				"check_data");

		projectText.setText(item.project);
		titleText.setText(item.checkName);
		dateText.setText(item.checkDate);
		numText.setText(item.checkNum);
		eventNoText.setText(item.eventNo);
		idNoText.setText(item.idNo);
		ssnText.setText(item.ssn);

		eventTypeText.setText(item.eventType);
		doctorText.setText(item.checkDoctor);
		deptText.setText(item.checkDept);
		medicareNoText.setText(item.medicareNo);

		header.setTitle(item.checkName);
	}

	/**
	 * Layout ids do not follow the field names. For example, checkNum is shown in hospital_tv and
	 * eventNo in check_result_tv, so check the layout before moving a field.
	 */
	private void initViews() {
		projectText = (TextView) findViewById(R.id.check_type_tv);
		titleText = (TextView) findViewById(R.id.title_tv);
		dateText = (TextView) findViewById(R.id.check_date_tv);
		numText = (TextView) findViewById(R.id.hospital_tv);
		eventNoText = (TextView) findViewById(R.id.check_result_tv);
		idNoText = (TextView) findViewById(R.id.unit_tv);
		ssnText = (TextView) findViewById(R.id.range_tv);
		eventTypeText = (TextView) findViewById(R.id.check_status_tv);
		doctorText = (TextView) findViewById(R.id.status_tv);
		deptText = (TextView) findViewById(R.id.remark_tv);
		medicareNoText = (TextView) findViewById(R.id.note_tv);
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
