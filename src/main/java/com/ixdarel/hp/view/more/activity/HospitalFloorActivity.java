/*
 * Shows the floors of one building, with the title taken from the buildingName intent extra.
 * onCreate builds the header and an empty floors list, shows a progress dialog and runs
 * FloorListRunnable through ThreadUtils. HospitalFloorHandler then hides the dialog and either
 * toasts a network error or binds a new FloorAdapter over floors to the list view.
 */
package com.ixdarel.hp.view.more.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.utils.ThreadUtils;
import com.ixdarel.hp.view.common.HeaderView;
import com.ixdarel.hp.view.more.adapter.FloorAdapter;

import java.util.ArrayList;
import java.util.List;

public class HospitalFloorActivity extends Activity {

	ListView listView;
	Context context;
	List floors;
	FloorAdapter adapter;
	private ProgressDialog progressDialog;
	private Toast toast;
	/**
	 * Bound to the main thread at construction, so handling a result can touch views.
	 */
	Handler handler = new HospitalFloorHandler(this);
	
	private View findView(int id) {
		return findViewById(id);
	}
	
	private void init() {
		// Set first because loadFloors builds the progress dialog from it.
		context = this;
		initHeader();
		listView = (ListView) findView(R.id.listView);
		// No adapter exists yet; one is created over this list only when the handler gets a
		// success message.
		floors = new ArrayList();
		loadFloors();
	}
	
	/**
	 * Reuses a single Toast, so quick repeated messages replace its text instead of queuing
	 * separate toasts.
	 */
	void showToast(String content) {
        if (toast == null)
            toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
        else
            toast.setText(content);

        toast.show();
    }
	
	private void initHeader() {
		HeaderView header = (HeaderView) findViewById(R.id.header);
		header.setTitle(getIntent().getStringExtra("buildingName"));
		header.setRightVisibility(View.INVISIBLE);
		header.setLeftClickListener(new HospitalFloorFinishListener(this));
	}
	
	private void loadFloors() {
		progressDialog = DialogUtil.createProgressDialog(context,
				context.getString(R.string.common_data_loading), false);
		progressDialog.show();
		ThreadUtils.execute(new FloorListRunnable(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_hospital_floor);
		init();
	}
	
	/**
	 * Dismisses only a dialog that exists and is showing; any exception thrown here is caught and
	 * dropped.
	 */
	final void dismissProgress() {
		try {
			if (progressDialog != null && progressDialog.isShowing())
				progressDialog.dismiss();

		} catch (Exception e) {
			
		}
	}

}
