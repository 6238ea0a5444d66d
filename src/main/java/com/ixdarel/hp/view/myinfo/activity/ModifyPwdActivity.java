/*
 * Password-change screen: it holds the old, new and confirm fields, and its submit button hands
 * off to ModifySubmitListener. requestModify shows a progress dialog and runs ModifyRequestTask on
 * a worker thread. The reply comes back through ModifyResponseCallback as a message to handler,
 * and ModifyResultHandler then dismisses the dialog and shows a toast. The package-visible fields
 * and helpers are there for those classes to use.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.utils.ThreadUtils;
import com.ixdarel.hp.view.common.HeaderView;

/**
 * 修改密码
 * 
 */
public class ModifyPwdActivity extends Activity {
	private Context context;
	private HeaderView headerView;
	EditText newPwdInput, confirmPwdInput, oldPwdInput;
	/**
	 * Created while the activity is constructed on the main thread, so the no-argument Handler
	 * binds to the main looper and results sent from the worker are handled on the UI thread.
	 */
	Handler handler = new ModifyResultHandler(this);
	private Toast toast;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_password_layout);
		context = ModifyPwdActivity.this;
		initViews();
	}

	private View findView(int id) {
		return findViewById(id);
	}

	private void initViews() {
		initHeader();
		newPwdInput = (EditText) findView(R.id.step_three_input_one);
		confirmPwdInput = (EditText) findView(R.id.step_three_input_two);
		oldPwdInput = (EditText) findView(R.id.step_one_input);
		findView(R.id.step_three_confirm_button).setOnClickListener(
				new ModifySubmitListener(this));
	}

	/**
	 * One Toast is reused, so a new message replaces the text of one still on screen instead of
	 * queuing another.
	 */
	void showToast(String response) {
		if (toast == null) {
			toast = Toast.makeText(context, response, Toast.LENGTH_SHORT);
		} else {
			toast.setText(response);
		}
		toast.show();
	}

	final String loadString(int id) {
		return getString(id);
	}

	private void initHeader() {
		headerView = (HeaderView) findViewById(R.id.header_view);
		headerView.setTitle(getString(R.string.menu_modify_pwd));
		headerView.setRightVisibility(View.INVISIBLE);
		headerView
				.setLeftClickListener(new FinishClickListener(
						this));
	}

	private ProgressDialog progressDialog;

	/**
	 * The dialog is shown before the task starts, so it is already visible when the result handler
	 * later dismisses it.
	 */
	void requestModify() {
		progressDialog = DialogUtil.createProgressDialog(context,
				loadString(R.string.login), false);
		progressDialog.show();
		ThreadUtils.execute(new ModifyRequestTask(this));
	}

	void dismissProgress() {
		// Checks both conditions so the call does nothing when requestModify never ran or the
		// dialog is already closed.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
}
