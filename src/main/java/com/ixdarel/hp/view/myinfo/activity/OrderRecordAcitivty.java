/*
 * Shows the user's appointment records in a list. initViews binds an OrderAdapter to the records
 * list, then starts RecordsRequestTask on a worker thread behind a progress dialog. Later,
 * RecordHandler adds the results to records, refreshes the adapter and closes the dialog. The
 * header's left button uses FinishOrderListener, and its right "取消" button uses
 * ToggleAdapterListener.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.utils.ThreadUtils;
import com.ixdarel.hp.view.common.HeaderView;
import com.ixdarel.hp.view.myinfo.appointment.OrderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约记录
 * 
 */
public class OrderRecordAcitivty extends Activity {
	private ListView listView;
	Context context;
	/**
	 * Passed to OrderAdapter and filled later by RecordHandler, which then calls
	 * notifyDataSetChanged.
	 */
	List records;
	OrderAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_layout);
		context = OrderRecordAcitivty.this;
		initViews();
	}

	private View findView(int id) {
		return findViewById(id);
	}

	private void initViews() {
		initHeader();
		listView = (ListView) findView(R.id.list_view);
		records = new ArrayList();
		adapter = new OrderAdapter(context, records);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OrderRecordItemClickListener(this));
		// Runs last, so records, adapter and the dialog setup exist before any response comes
		// back.
		requestRecords();
	}

	private void initHeader() {
		HeaderView view = (HeaderView) findViewById(R.id.header_view);
		view.setTitle(getString(R.string.menu_catalog_record));
		view.setRightVisibility(View.VISIBLE);
		view.setLeftClickListener(new FinishOrderListener(this));
		view.setRightIcon(R.drawable.icon_cancel);
		view.setRightText("取消");
		view.setRightClickListener(new ToggleAdapterListener(this));
	}

	/**
	 * Built during construction on the main thread, so the task's messages are handled there.
	 */
	Handler handler = new RecordHandler(this);
	ProgressDialog progressDialog;

	private void requestRecords() {
		progressDialog = DialogUtil.createProgressDialog(context,
				context.getString(R.string.login), false);
		progressDialog.show();
		ThreadUtils.execute(new RecordsRequestTask(this));
	}
}
