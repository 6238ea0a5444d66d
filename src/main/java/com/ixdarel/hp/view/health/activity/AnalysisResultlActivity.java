/*
 * Lists the results of one analysis, identified by the "num" Intent extra, with the screen title
 * taken from "header_title". onCreate sets context, builds the header, then builds the list.
 * initList also creates the loading dialog. loadData depends on both: it sets the header title,
 * and fetchData shows that dialog. fetchData passes this activity to an AnalysisResultLoader
 * through ThreadUtils.execute.
 */
package com.ixdarel.hp.view.health.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.utils.ThreadUtils;
import com.ixdarel.hp.view.common.HeaderView;

import java.util.ArrayList;
import java.util.List;

public class AnalysisResultlActivity extends Activity {
	Context context;
	private HeaderView header;

	private ListView listView;

	Handler handler = new AnalysisResultHandler(this);
	List items = new ArrayList();
	AnalysisResultAdapter adapter;
	ProgressDialog progressDialog;

	// 处理Intent.
	String analysisNum;

	/**
	 * Any exception while reading the extras or setting the title is ignored. Only a null
	 * analysisNum stops the screen, with a toast and finish, so fetchData never runs without a
	 * number.
	 */
	private void loadData() {
		try {
			Intent intent = getIntent();

			analysisNum = intent.getStringExtra("num");
			String title = intent.getStringExtra("header_title");
			header.setTitle(title);

		} catch (Exception e) {
			// Nothing..
		}
		if (analysisNum == null) { // 没有数据.
			Toast.makeText(context, "没有相关记录", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		fetchData();

	}

	private void fetchData() {
		progressDialog.show();
		ThreadUtils.execute(new AnalysisResultLoader(AnalysisResultlActivity.this));
	}

	private void initHeader() {
		header = (HeaderView) findViewById(R.id.header_id);
		header.setRightVisibility(View.INVISIBLE);
		header.setLeftClickListener(new AnalysisResultBackListener(this));

	}

	private void initList() {
		listView = (ListView) findViewById(R.id.list);
		// A null divider removes the separator lines between result rows.
		listView.setDivider(null);
		adapter = new AnalysisResultAdapter(this, context, null);

		listView.setAdapter(adapter);
		progressDialog = DialogUtil.createProgressDialog(context,
				context.getString(R.string.msg_loading), false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_info);
		context = this;
		initHeader();
		initList();
		loadData();
	}

}
