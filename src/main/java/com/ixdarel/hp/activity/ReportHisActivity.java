/*
 * Lists report history. An empty list is shared with RecordAdapter, a progress dialog is shown and
 * ReportHisLoadTask runs through ThreadUtils. Item clicks go to ReportHisItemClickListener, and
 * results come back through ReportHisMessageHandler. The header's right "详情" button is visible
 * only when the Intent carried a non-empty reportId.
 */
package com.ixdarel.hp.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.adapter.RecordAdapter;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.utils.StringUtils;
import com.ixdarel.hp.utils.ThreadUtils;
import com.ixdarel.hp.view.common.HeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查检验报告历史记录
 */
public class ReportHisActivity extends Activity {

	private ListView historyList;
	/**
	 * The adapter is built with this same list object.
	 */
	List historyItems;
	RecordAdapter adapter;
	ProgressDialog progressDialog;

	String reportId;

	private Toast toast;
	private final int typeOne = 1;
	private final int typeZero = 0;

	Handler handler = new ReportHisMessageHandler(ReportHisActivity.this);

	private void initList() {
		historyList = (ListView) findViewById(R.id.hp_report_his_list_lv);
		historyItems = new ArrayList();
		adapter = new RecordAdapter(this, historyItems);
		historyList.setAdapter(adapter);

		progressDialog = DialogUtil.createProgressDialog(this,
				getString(R.string.hint_loading), true);
		progressDialog.show();

		// The load task starts before the item click listener is attached, both within onCreate.
		ThreadUtils.execute(new ReportHisLoadTask(this));

		historyList.setOnItemClickListener(new ReportHisItemClickListener(this));
	}

	/**
	 * Reuses one Toast so a new string resource replaces the shown text.
	 */
	final void showToast(int resId) {
		if (toast == null) {
			toast = Toast.makeText(this, resId, Toast.LENGTH_SHORT);
		} else {
			toast.setText(resId);
		}
		toast.show();
	}

	private void initHeader() {
		HeaderView headerView = (HeaderView) findViewById(R.id.header_view);
		headerView.setTitle(getString(R.string.report_history));
		// Checks the same "reportId" extra that ReportActivity reads: visible when it is
		// non-empty, invisible otherwise.
		headerView.setRightVisibility(StringUtils.isEmpty(getIntent().getStringExtra("reportId")) ? View.INVISIBLE : View.VISIBLE);
		headerView.setLeftClickListener(new ReportHisBackClickListener(this));
		headerView.setRightText("详情");
		headerView.setRightClickListener(new ReportHisDetailClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_report_history_main);

		initList();

		initHeader();
	}

}
