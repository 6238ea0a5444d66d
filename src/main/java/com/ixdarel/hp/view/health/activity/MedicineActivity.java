/*
 * Lists medicines for the id in the "medicine_id" Intent extra, with the header title from the
 * "title" extra. initData must run first, because it sets context, the item list and the inflater
 * that the later steps use. loadData shows a loading dialog and passes this activity to a
 * MedicineLoadTask through ThreadUtils.execute. The MedicineHandler field is built with the same
 * activity at construction.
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

import java.util.ArrayList;
import java.util.List;

public class MedicineActivity extends Activity {
	Context context;
	private ListView listView;

	LayoutInflater inflater;

	Handler handler = new MedicineHandler(this);

	String medicineId;
	List items;
	MedicineAdapter adapter;

	private void initData() {
		context = this;
		items = new ArrayList();
		inflater = LayoutInflater.from(context);

		// 初始化medicine id
		medicineId = this.getIntent().getStringExtra("medicine_id");

		// A missing extra becomes an empty string, so code reading medicineId never sees null.
		medicineId = medicineId == null ? "" : medicineId;
	}

	private void initHeader() {
		HeaderView header = (HeaderView) findViewById(R.id.header_id);
		String title = getIntent().getStringExtra("title");
		// A missing title likewise falls back to an empty header title.
		title = title == null ? "" : title;
		header.setTitle(title);
		header.setRightVisibility(View.INVISIBLE);
		header.setLeftClickListener(new MedicineCloseListener(this));
	}

	private void initList() {
		listView = (ListView) findViewById(R.id.list);
		// The adapter is given only this activity, not the items list.
		adapter = new MedicineAdapter(this);
		listView.setAdapter(adapter);
	}

	ProgressDialog progressDialog;

	private void loadData() {
		progressDialog = DialogUtil.createProgressDialog(context,
				context.getString(R.string.msg_loading), false);
		progressDialog.show();
		ThreadUtils.execute(new MedicineLoadTask(MedicineActivity.this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.medicine_list);
		initData();
		initHeader();
		initList();
		loadData();

	}

}
