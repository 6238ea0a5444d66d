/*
 * Displays one push record passed in the Intent as a serialized HealthPushRecord under
 * "record_data". onCreate finds the header and the four text views before showDetail fills them,
 * because showDetail writes to each one.
 */
package com.ixdarel.hp.view.health.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.common.HeaderView;
import com.ixdarel.hp.view.health.model.HealthPushRecord;

public class PushRecordDetailActivity extends Activity {
	private HeaderView header;

	private TextView typeText;
	private TextView titleText;
	private TextView contentText;
	private TextView dateText;

	/**
	 * The extra is used with no fallback, so every caller must supply a record. The screen title
	 * comes from a string resource, not from the record.
	 */
	private void showDetail() {
		HealthPushRecord item = (HealthPushRecord) getIntent()
				.getSerializableExtra("record_data");

		titleText.setText(item.title);
		contentText.setText(item.content);
		typeText.setText(item.type);

		dateText.setText(item.date);
		header.setTitle(getString(R.string.msg_push_record));

	}

	/**
	 * The record's title is shown in type_tv, while its type goes to record_type_tv and its date
	 * to record_note_tv.
	 */
	private void initViews() {
		titleText = (TextView) findViewById(R.id.type_tv);
		contentText = (TextView) findViewById(R.id.content_tv);
		typeText = (TextView) findViewById(R.id.record_type_tv);
		dateText = (TextView) findViewById(R.id.record_note_tv);
	}

	private void initHeader() {
		header = (HeaderView) findViewById(R.id.header_id);
		header.setRightVisibility(View.INVISIBLE);
		header.setLeftClickListener(new PushRecordDetailBackListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.push_record_detail);

		initHeader();
		initViews();
		showDetail();
	}
}
