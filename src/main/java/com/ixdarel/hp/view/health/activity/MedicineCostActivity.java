/*
 * Lists cost records for the hospital id given in the "hospital_Id" Intent extra, reusing the
 * medicine list layout. onCreate runs initData first, because the loading dialog needs the context
 * it sets. loadData shows a loading dialog and passes this activity to a MedicineCostLoadTask
 * through ThreadUtils.execute. The MedicineCostHandler field holds the same activity from
 * construction.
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

public class MedicineCostActivity extends Activity {
	Context context;
	private ListView listView;

	LayoutInflater inflater;
	Handler handler = new MedicineCostHandler(this);

	List items;
	MedicineCostAdapter adapter;

	// 处理Intent.
	String hospitalId;

	private void initData() {
		context = this;
		inflater = LayoutInflater.from(context);
		items = new ArrayList();

		// 保存传递进来的数据
		this.hospitalId = this.getIntent().getStringExtra("hospital_Id");
		// The key is read exactly as "hospital_Id", with a capital I. A missing value becomes an
		// empty string, so hospitalId is never null after initData.
		hospitalId = hospitalId == null ? "" : hospitalId;

	}

	private void initHeader() {
		HeaderView header = (HeaderView) findViewById(R.id.header_id);
		header.setTitle(getString(R.string.msg_jiezhang_jilu));
		header.setRightVisibility(View.INVISIBLE);
		header.setLeftClickListener(new MedicineCostCloseListener(this));
	}

	private void initList() {
		listView = (ListView) findViewById(R.id.list);
		adapter = new MedicineCostAdapter(this);
		listView.setAdapter(adapter);

	}

	ProgressDialog progressDialog;

	private void loadData() {

		progressDialog = DialogUtil.createProgressDialog(context,
				context.getString(R.string.msg_loading), false);
		progressDialog.show();
		ThreadUtils.execute(new MedicineCostLoadTask(MedicineCostActivity.this));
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
