/*
 * Confirms a booking for one department. It reads the department from the "dep" extra and shows
 * its name, a schedule list with a header row, the chosen patient and the payment style. Listener
 * classes start the patient and payment pickers, and their answers come back through
 * onActivityResult under request codes 1 and 2. The patient starts as the logged-in user, while
 * payStyle stays null until code 2 returns. Background results arrive through OrderCheckHandler,
 * and postHandler is a plain Handler on the creating thread.
 */
package com.ixdarel.hp.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.adapter.SelectAdapter;
import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.model.Department;
import com.ixdarel.hp.model.Profile;
import com.ixdarel.hp.view.common.HeaderView;
import com.ixdarel.hp.view.common.MyListView;

/**
 * 确认预约信息界面
 */
public class OrderCheckActivity extends Activity {

	Context context;

	Department department;

	private TextView departmentNameText;
	private MyListView listView;

	private View changeUserButton;
	private View payStyleButton;

	private TextView userText;
	private TextView confirmButton;
	private TextView payStyleText;

	SelectAdapter adapter;
	PayStyle payStyle;

	String doctorNumber;

	ProgressDialog progressDialog;
	private Toast toast;

	Profile selectedUser = null;// 当前选中的用户

	Handler handler = new OrderCheckHandler(this);

	/**
	 * The department must be present in the Intent, and userText must be found before
	 * updateUserText for the label to be set.
	 */
	private void initViews() {
		Intent intent = getIntent();
		department = (Department) intent.getSerializableExtra("dep");

		departmentNameText = (TextView) findViewById(R.id.appo_dep_name);
		listView = (MyListView) findViewById(R.id.lv_list);
		userText = (TextView) findViewById(R.id.appoint_user_text);
		updateUserText();
		departmentNameText.setText(department.getDepartmentName());

		listView.addHeaderView(LayoutInflater.from(context).inflate(
				R.layout.layout_order_docinfo_schedule_head, null));

		// The adapter starts with a null list.
		adapter = new SelectAdapter(context, null);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OrderCheckItemClickListener(this));

		changeUserButton = findViewById(R.id.appoint_choice_user_btn);
		changeUserButton
				.setOnClickListener(new OrderCheckUserClickListener(this));

		payStyleButton = findViewById(R.id.appoint_pay_style_btn);
		payStyleButton.setOnClickListener(new OrderCheckPayStyleClickListener(
				this));

		payStyleText = (TextView) findViewById(R.id.method_text);

		confirmButton = (TextView) findViewById(R.id.appoint_submit_btn);
		confirmButton.setOnClickListener(new OrderCheckSubmitClickListener(this));
	}

	/**
	 * Reuses one Toast so repeated messages replace the text; context must be set first.
	 */
	final void showToast(String msg) {
		if (toast == null) {
			toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		} else {
			toast.setText(msg);
		}
		toast.show();
	}

	Handler postHandler = new Handler();

	/**
	 * Safe to call when no dialog exists or it is already closed; any exception from dismiss is
	 * ignored.
	 */
	final void dismissProgress() {
		try {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		} catch (Exception ignored) {
		}
	}

	private void updateUserText() {
		String hint = getUserLabel();
		if (userText != null) {
			userText.setText(hint);
		}
	}

	/**
	 * Called only after payStyle has been set from a picker result; with payStyle null this would
	 * throw.
	 */
	private void updatePayStyleText() {
		if (payStyleText != null) {
			String text = String.format(getString(R.string.order_action_tip),
					payStyle.getName(context));
			payStyleText.setText(text);
		}
	}

	// 生成用户显示的字符串
	private String getUserLabel() {
		// Uses the generic user-name tip unless a selected or logged-in user has a non-empty real
		// name.
		String hint = String.format(getString(R.string.order_action_tip),
				getString(R.string.order_usr_name));
		if (selectedUser == null) {
			selectedUser = UserManager.getInstance().getUser();
		}
		if (selectedUser != null) {
			String phone = selectedUser.getRealName();
			if (phone != null && !"".equals(phone)) {
				hint = String.format(getString(R.string.order_action_tip),
						phone);
			}
		}
		return hint;
	}

	private void initHeader() {
		HeaderView headerView = (HeaderView) findViewById(R.id.header_view);
		headerView.setTitle(getString(R.string.order_sure_title));
		headerView.setLeftClickListener(new OrderCheckFinishClickListener(this));
		headerView.setRightText("须知");
		headerView.setRightClickListener(new OrderCheckKnownClickListener(this));
	}

	// 选择就诊用户返回
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1:// 选择就诊用户
				selectedUser = (Profile) data.getSerializableExtra("select_user");
				updateUserText();
				break;
			case 2:
				// The payment picker returns its choice under "pay_style".
				payStyle = (PayStyle) data.getSerializableExtra("pay_style");
				updatePayStyleText();
				break;
			}
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// context must be set before initViews, because the list header is inflated from it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_order_check_main);

		context = this;
		selectedUser = UserManager.getInstance().getUser();

		initViews();
		initHeader();
	}
}
