/*
 * Screen for a doctor's evaluations. onCreate reads doctorId and recordId from the Intent, wires
 * the header's left button and the submit button, binds an empty RecordAdapter to the list, then
 * shows a progress dialog and queues LoadEvaluationsTask on the shared pool. submit repeats that
 * pattern with SubmitEvaluationTask. handler is a CommentHandler bound to this activity, and the
 * tasks and listeners reach its package-visible fields directly.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.utils.ThreadUtils;
import com.ixdarel.hp.view.common.HeaderView;
import com.ixdarel.hp.view.myinfo.appointment.RecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生评价：查看评价并提交新的评价
 */
public class ComnentsActivity extends Activity {
	Context context;
	List comments = new ArrayList();
	RecordAdapter adapter;
	EditText titleInput, contentInput;
	View contentView;
	ProgressDialog progressDialog;
	Handler handler = new CommentHandler(this);
	String doctorId, recordId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_comments_main);
		context = ComnentsActivity.this;
		doctorId = getIntent().getStringExtra("doctorId");
		recordId = getIntent().getStringExtra("recordId");

		HeaderView headerView = (HeaderView) findViewById(R.id.header_view);
		headerView.setTitle(getString(R.string.comments_title));
		headerView.setRightVisibility(View.INVISIBLE);
		headerView.setLeftClickListener(new CommentCloseClickListener(this));

		contentView = findViewById(R.id.comments_content_layout);
		titleInput = (EditText) findViewById(R.id.comments_title_input);
		contentInput = (EditText) findViewById(R.id.comments_content_input);
		findViewById(R.id.comments_submit).setOnClickListener(
				new CommentSubmitClickListener(this));
		adapter = new RecordAdapter(context);
		// An empty list is set first, so the list has data to show before loading finishes.
		adapter.setRecords(new ArrayList());
		((ListView) findViewById(R.id.comments_list)).setAdapter(adapter);

		// The dialog exists before the task is queued, so it is already present however quickly
		// the task ends.
		showProgress();
		ThreadUtils.execute(new LoadEvaluationsTask(this));
	}

	/**
	 * Each call replaces progressDialog, so only the latest dialog can be reached through the
	 * field.
	 */
	private void showProgress() {
		progressDialog = DialogUtil.createProgressDialog(context,
				getString(R.string.loading), false);
		progressDialog.show();
	}

	void submit() {
		showProgress();
		ThreadUtils.execute(new SubmitEvaluationTask(this));
	}
}
