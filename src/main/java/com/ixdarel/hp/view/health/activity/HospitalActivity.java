/*
 * Lists inpatient stays as a two-column table. onCreate runs initData first, which sets context
 * and creates the item list and a HospitalAdapter. It then builds the header and the list, and
 * finally calls loadData. loadData shows a loading dialog and passes this activity to a
 * HospitalLoader through ThreadUtils.execute. The HospitalHandler field holds the same activity
 * from construction.
 */
package com.ixdarel.hp.view.health.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.utils.ThreadUtils;
import com.ixdarel.hp.view.common.HeaderView;

import java.util.ArrayList;
import java.util.List;

public class HospitalActivity extends Activity {
	Context context;
	private ListView listView;

	Handler handler = new HospitalHandler(this);
	List items;
	HospitalAdapter adapter;

	private void initData() {

		context = this;
		items = new ArrayList();
		adapter = new HospitalAdapter(this, null);
	}

	private Toast toast;

	/**
	 * Reuses one Toast, so a repeated message updates the existing toast text instead of queueing
	 * a new toast.
	 */
	final void showToast(String msg) {
		if (toast == null)
			toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		else {
			toast.setText(msg);
		}
		toast.show();
	}

	private void initHeader() {
		HeaderView header = (HeaderView) findViewById(R.id.header_id);
		header.setTitle("我的住院记录");
		header.setRightVisibility(View.INVISIBLE);
		header.setLeftClickListener(new HospitalBackListener(this));

	}

	/**
	 * The header row is added before setAdapter, because older ListView versions reject headers
	 * added after an adapter is set.
	 */
	private void initList() {
		listView = (ListView) findViewById(R.id.list);
		// 仿表格
		View header = LayoutInflater.from(context).inflate(
				R.layout.list_header_two_cel, null);
		TextView name = (TextView) header.findViewById(R.id.name_tv);
		TextView date = (TextView) header.findViewById(R.id.date_tv);

		// The two column titles are literal strings here rather than resources.
		name.setText("住院时间");
		date.setText("病人名字");
		listView.addHeaderView(header);

		listView.setAdapter(adapter);

	}

	ProgressDialog progressDialog;

	private void loadData() {

		progressDialog = DialogUtil.createProgressDialog(context,
				context.getString(R.string.msg_loading), false);
		progressDialog.show();
		ThreadUtils.execute(new HospitalLoader(HospitalActivity.this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_info);
		initData();
		initHeader();
		initList();
		loadData();

	}

}
