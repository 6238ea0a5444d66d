/*
 * Lists guide entries. onCreate sets up the header and an empty list bound to a ClinicAdapter,
 * then shows a progress dialog and runs GuideLoadTask through ThreadUtils. Results come back
 * through GetGuideHandler, which dismisses the dialog and appends to the same guides list the
 * adapter wraps.
 */
package com.ixdarel.hp.view.more.activity;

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
import com.ixdarel.hp.view.callnum.adapter.ClinicAdapter;
import com.ixdarel.hp.view.common.HeaderView;

import java.util.ArrayList;
import java.util.List;

public class GetGuideActivity extends Activity {
	
	/**
	 * These match the message codes GetGuideHandler switches on: 1 for results, 0 for no data.
	 */
	private final int messageSuccess = 1;
	private final int messageEmpty = 0;
	private ListView listView;
	Context context;
	List guides;
	ClinicAdapter adapter;
	ProgressDialog progressDialog;
	
	/**
	 * Created while the activity is constructed on the main thread, so its messages are handled on
	 * that thread, where views may be touched.
	 */
	Handler handler = new GetGuideHandler(this);
	
	private String getStringById(int resId) {
		return getString(resId);
	}
	
	private void loadGuides() {
		progressDialog = DialogUtil.createProgressDialog(context, getStringById(R.string.common_data_loading), false);
		progressDialog.show();
		ThreadUtils.execute(new GuideLoadTask(this));
	}
	
	private View findView(int viewId) {
    	return findViewById(viewId);
    }
	
	private void initHeader() {
		HeaderView header = (HeaderView) findViewById(R.id.header);
		header.setTitle(getString(R.string.hp_news_guide_news));
		header.setLeftClickListener(new GetGuideFinishListener(this));
	}
	
	private void initList() {
		listView = (ListView) findView(R.id.guide_list);
		// The adapter holds this list instance, and the handler adds to it and then notifies.
		// Replacing the list would leave the adapter showing the old one.
		guides = new ArrayList();
		adapter = new ClinicAdapter(context, guides);
		listView.setAdapter(adapter);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first because initList and loadGuides both pass it on.
		context = this;
		setContentView(R.layout.act_news_guide);
		initHeader();
		initList();
		loadGuides();
	}
	
}
