/*
 * Shows one health report. It takes "reportId" from the Intent, uses "-1" when StringUtils reports
 * it empty, shows a progress dialog and runs ReportRequestTask through ThreadUtils. Results reach
 * the activity through ReportMessageHandler, and reportData starts as an empty HealthReport. The
 * header has only a back button.
 */
package com.ixdarel.hp.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.utils.StringUtils;
import com.ixdarel.hp.utils.ThreadUtils;
import com.ixdarel.hp.view.common.HeaderView;
import com.ixdarel.hp.view.health.model.HealthReport;

public class ReportActivity extends Activity {

	Context context;
	ListView reportListView;
	ProgressDialog progressDialog;

	HealthReport reportData;

	String reportId = "";

	Handler handler = new ReportMessageHandler(this);

	private void initViews() {
		reportListView = (ListView) findViewById(R.id.hp_report_show_list_view);
		Intent intent = getIntent();
		reportId = intent.getStringExtra("reportId");
		// A missing or empty id becomes "-1" before the request starts.
		if (StringUtils.isEmpty(reportId)) {
			reportId = "-1";
		}
		reportData = new HealthReport();

		loadReport();
	}

	private void initHeader() {
		HeaderView headerView = (HeaderView) findViewById(R.id.header_view);
		headerView.setTitle(getString(R.string.report_name));
		headerView.setRightVisibility(View.INVISIBLE);
		headerView.setLeftClickListener(new ReportBackClickListener(this));
	}

	// 加载报告数据
	private void loadReport() {
		// The progress dialog shows the requesting hint and is created with false as its final
		// flag, unlike the list screens.
		progressDialog = DialogUtil.createProgressDialog(context,
				context.getString(R.string.hint_requesting), false);
		progressDialog.show();
		ThreadUtils.execute(new ReportRequestTask(this));
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_report_detail_main);

		// context must be set before initViews, because loadReport builds the dialog from it.
		context = this;
		initViews();
		initHeader();
	}
}
