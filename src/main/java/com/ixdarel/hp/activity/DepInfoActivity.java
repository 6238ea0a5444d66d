/*
 * Shows the doctors of one department, passed in the "data" extra. onCreate reads the department,
 * titles the header with its name, then shows a progress dialog and hands loading to
 * DepDoctorLoader on a background thread. The handler is built in the constructor, so it exists
 * before that work starts.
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
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.model.Department;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.utils.ThreadUtils;
import com.ixdarel.hp.view.common.HeaderView;

public class DepInfoActivity extends Activity {
	Handler handler;
	ProgressDialog progressDialog;
	/**
	 * 科室
	 */
	Department department;
	ListView listView;
	private TextView titleText;
	
	Context context;
	
	public DepInfoActivity() {
		handler = new DepInfoHandler(this);
	}
	
	private void initViews() {
		titleText = (TextView) findViewById(R.id.dep_info_title_text);
		listView = (ListView) findViewById(R.id.department_doctor_listview);
		findViewById(R.id.common_order).setOnClickListener(new DepInfoOrderClickListener(this));
		Intent intent = getIntent();
		// Must be set before initHeader runs, because initHeader reads the department name.
		department = (Department) intent.getSerializableExtra("data");
	}
	
	private void loadDoctors(){
		progressDialog = DialogUtil.createProgressDialog(context, context.getString(R.string.activity_dep_info_loading_text), true);
	    progressDialog.show();
	    //加载科室里的医生信息
		ThreadUtils.runInBackground(new DepDoctorLoader(this));
	}
	
	private void initHeader(){
	    HeaderView header = (HeaderView) findViewById(R.id.header_view);
	    header.setTitle(department.getDepartmentName());
	    header.setRightVisibility(View.INVISIBLE);
	    header.setLeftClickListener(new BackClickListener(this));
	    header.setRightClickListener(new EmptyClickListener(this));
	  }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dep_info);
		context = this;
		initViews();
		initHeader();
		loadDoctors();
	}
	
}
