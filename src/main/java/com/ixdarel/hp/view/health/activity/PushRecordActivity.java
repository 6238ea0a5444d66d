/*
 * Lists push records in a ListView with a fixed header row. onCreate sets context before initList,
 * which uses it to inflate the header and build the PushRecordAdapter, and before loadData, which
 * needs it for the loading dialog. initList also calls initHeader and creates the item list.
 * loadData passes this activity to a PushRecordLoader through ThreadUtils.execute. The
 * PushRecordHandler field holds the same activity from construction.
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

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.utils.ThreadUtils;
import com.ixdarel.hp.view.common.HeaderView;
import com.ixdarel.hp.view.health.adapter.PushRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class PushRecordActivity extends Activity {
	Context context;
	private ListView listView;

	List items;
	PushRecordAdapter adapter;
	Handler handler = new PushRecordHandler(this);

	private View findView(int id) {
		return findViewById(id);
	}

	/**
	 * The header row's column titles come from its layout, not from code. It is added before
	 * setAdapter, which older ListView versions require.
	 */
	@SuppressWarnings("deprecation")
	private void initList() {
		initHeader();
		listView = (ListView) findView(R.id.list);
		// items is created here, so it stays null until initList has run.
		items = new ArrayList();
		View header = LayoutInflater.from(context).inflate(
				R.layout.list_header_push_record, null);
		// 添加header，仿表格效果
		listView.addHeaderView(header);
		adapter = new PushRecordAdapter(this.context);
		listView.setAdapter(adapter);
	}

	private void initHeader() {
		HeaderView header = (HeaderView) findViewById(R.id.header_id);
		header.setTitle(getString(R.string.msg_tuisong_record));
		header.setRightVisibility(View.INVISIBLE);
		header.setLeftClickListener(new PushRecordBackListener(this));
	}

	ProgressDialog progressDialog;

	private void loadData() {

		progressDialog = DialogUtil.createProgressDialog(context,
				context.getString(R.string.msg_loading), false);
		progressDialog.show();
		ThreadUtils.execute(new PushRecordLoader(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_info);
		context = this;

		initList();
		loadData();
	}

}
