/*
 * Quick-order tab that shows a grid of departments. initView inflates the department page, shows a
 * loading dialog and runs LoadDepRunnable through ThreadUtils; DepHandler later dismisses the
 * dialog, fills gridView and sets loaded. Taps go through DepItemClickListener, which calls
 * checkLogin here before opening a department.
 */
package com.ixdarel.hp.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.AddUserActivity;
import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.utils.StringUtils;
import com.ixdarel.hp.utils.ThreadUtils;
import com.ixdarel.hp.view.common.CommonAppView;
import com.ixdarel.hp.view.myinfo.activity.LoginActivity;

public class QuickOrderAppView extends CommonAppView {
	ProgressDialog progressDialog;
	/**
	 * Written only by DepHandler; until then every initView rebuilds the page and loads again.
	 */
	boolean loaded;
	/**
	 * Created with the view, so it binds to the Looper of the thread that constructs it.
	 */
	Handler handler = new DepHandler(this);
	GridView gridView;
	Context context;
	public QuickOrderAppView(Context context){
		super(context);
		this.context = context;
	}
	public QuickOrderAppView(Context context, AttributeSet attrs){
		super(context,attrs);
		this.context = context;
	}

	@Override
	public void onShow() {

	}

	private void showDepartmentPage() {
		// Clears earlier content so a repeated initView does not stack a second department layout.
		removeAllViews();
		inflateLayout(R.layout.department_page);
		gridView = (GridView) findViewById(R.id.gridview);
		progressDialog = DialogUtil.createProgressDialog(context,
				context.getString(R.string.loading), false);
		progressDialog.show();
		gridView.setOnItemClickListener(new DepItemClickListener(this));
		loadDepartments();
	}

	private void loadDepartments() {
		ThreadUtils.execute(new LoadDepRunnable(this));
	}

	@Override
	public void initView() {
		if (!loaded) {
			showDepartmentPage();
		}
	}

	/**
	 * Returns true only for a logged-in user (id not -1) whose id card and phone number are both
	 * non-empty; otherwise it opens LoginActivity, or AddUserActivity with isChild false, toasts
	 * why, and returns false.
	 */
	public boolean checkLogin(Context context) {
		boolean returnValue = false;
		if (UserManager.getInstance().getUser().getUserId() == -1) {
			Intent intent = new Intent(context, LoginActivity.class);
			context.startActivity(intent);
			Toast.makeText(context,
					context.getString(R.string.please_login_first),
					Toast.LENGTH_SHORT).show();
		} else if (StringUtils.isEmpty(UserManager.getInstance().getUser().getIdCard())
				|| StringUtils.isEmpty(UserManager.getInstance().getUser().getPhoneNumber())) {
			Intent intent = new Intent(context, AddUserActivity.class);
			intent.putExtra("isChild", false);
			context.startActivity(intent);
			Toast.makeText(context, context.getString(R.string.please_update_userinfo),
					Toast.LENGTH_SHORT).show();
		} else {
			returnValue = true;
		}
		return returnValue;
	}
}
