/*
 * Shows the hospital's buildings in a list, loaded only on the first initView call. initViews
 * inflates the layout, hides the diagnose image, creates an empty buildings list and starts
 * FloorLoadTask behind a progress dialog. FloorHandler later dismisses that dialog and either
 * toasts an error or attaches a FloorListAdapter. The package-private fields are read and written
 * by both of those helpers.
 */
package com.ixdarel.hp.view.more.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.utils.ThreadUtils;
import com.ixdarel.hp.view.common.CommonAppView;
import com.ixdarel.hp.view.more.adapter.FloorListAdapter;

import java.util.ArrayList;
import java.util.List;

public class HospitalFloorAppView extends CommonAppView {
	Context context;
	private boolean loaded;
	private ProgressDialog progressDialog;
	private Toast toast;
	ListView listView;

	List buildings;
	FloorListAdapter adapter;
	/**
	 * Built with the view, so the handler is bound to the looper of whichever thread constructs
	 * this view.
	 */
	Handler handler = new FloorHandler(this);

	public HospitalFloorAppView(Context context) {
		super(context);
		this.context = context;
	}

	public HospitalFloorAppView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	void showToast(String text) {
		// A single Toast is reused, so a new message replaces the text on screen instead of
		// stacking another toast.
		if (toast == null) {
			toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		} else {
			toast.setText(text);
		}
		toast.show();
	}

	private View findView(int id) {
		return this.findViewById(id);
	}

	private void initViews() {
		inflateLayout(R.layout.hospital_floor_app_view);

		findView(R.id.disagnoseImg).setVisibility(View.GONE);

		listView = (ListView) findView(R.id.floorListView);
		buildings = new ArrayList();

		loadBuildings();
	}

	private void loadBuildings() {
		progressDialog = DialogUtil.createProgressDialog(context,
				context.getString(R.string.loading), false);
		progressDialog.show();
		ThreadUtils.execute(new FloorLoadTask(this));
	}

	final void dismissProgress() {
		try {
			// Any exception from dismissing is discarded, so the handler's call never fails at
			// this point.
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void initView() {
		// The loaded flag ensures that repeated initView calls neither inflate the layout again
		// nor fetch the buildings again.
		if (!loaded) {
			loaded = true;
			initViews();
		}
	}

}
