/*
 * Lists check reports in a table-like ListView. onCreate must set context first: initList uses it
 * to inflate the header row and build the CheckListAdapter, and loadData uses it for the loading
 * dialog. initList calls initHeader itself and adds the header row before setAdapter. loadData
 * shows a loading dialog and passes this activity to a CheckRecordLoader through
 * ThreadUtils.execute. The CheckRecordHandler field is created with the same activity at
 * construction time.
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
import com.ixdarel.hp.view.health.adapter.CheckListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CheckRecordActivity extends Activity {

	private ListView listView;
	Context context;
	/**
	 * Created at construction and passed as-is to the adapter, so the adapter and this activity
	 * hold the same list instance.
	 */
	List items = new ArrayList();
	Handler handler = new CheckRecordHandler(this);
	CheckListAdapter adapter;
	private Toast toast;
	ProgressDialog progressDialog;

	private View findView(int id) {
		return findViewById(id);
	}

	@SuppressWarnings("deprecation")
	private void initList() {
		initHeader();
		listView = (ListView) findView(R.id.list);

		// 仿表格
		View header = LayoutInflater.from(context).inflate(
				R.layout.list_header_two_cel, null);
		TextView name = (TextView) header.findViewById(R.id.name_tv);
		TextView date = (TextView) header.findViewById(R.id.date_tv);

		// The column titles come from string resources here, unlike the sibling list screens that
		// set literal strings.
		name.setText(R.string.field_jianyan_bianhao);
		date.setText(R.string.field_jianyan_mingcheng);
		listView.addHeaderView(header);

		adapter = new CheckListAdapter(context, items);
		listView.setAdapter(adapter);
	}

	@SuppressWarnings("unused")
	void showToast(String message) {
		if (toast == null) {
			toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
		} else {
			toast.setText(message);
		}
		toast.show();
	}

	private void initHeader() {
		HeaderView header = (HeaderView) findViewById(R.id.header_id);
		header.setTitle(getString(R.string.title_jianyan_baogao));
		header.setRightVisibility(View.INVISIBLE);
		header.setLeftClickListener(new CheckRecordBackListener(
				CheckRecordActivity.this));
	}

	private void loadData() {
		progressDialog = DialogUtil.createProgressDialog(context,
				context.getString(R.string.msg_loading), false);
		progressDialog.show();

		ThreadUtils.execute(new CheckRecordLoader(CheckRecordActivity.this));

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
