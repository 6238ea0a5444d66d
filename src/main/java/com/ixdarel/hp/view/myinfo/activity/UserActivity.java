/*
 * Builds the user settings screen. It shows the current phone number and a logout button for a
 * logged-in user, connects each settings row to its own click listener, and shows the push_setting
 * preference as an icon. It also registers AccountChangeReceiver for the modify user action, so
 * account changes reach the screen while it exists, and unregisters it in onDestroy.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.utils.AppInfoUtils;
import com.ixdarel.hp.view.common.HeaderView;

public class UserActivity extends Activity {
	private HeaderView headerView;
	Context context;
	private AccountChangeReceiver receiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_layout);
		context = UserActivity.this;
		initViews();
	}

	final View findView(int id) {
		return findViewById(id);
	}

	private void initViews() {
		initHeader();
		System.out.println(UserManager.getInstance().getUser().getUserId());
		// A userId of -1 means nobody is logged in; in that case the logout button is set to GONE,
		// so it takes no space in the layout.
		if (UserManager.getInstance().getUser().getUserId() != -1) {
			((TextView) findView(R.id.my_count_display)).setText("当前账号:"
					+ UserManager.getInstance().getUser().getPhoneNumber());
			findView(R.id.logout_btn).setVisibility(View.VISIBLE);
		} else {
			findView(R.id.logout_btn).setVisibility(View.GONE);
		}
		findView(R.id.my_count_layout).setOnClickListener(
				new LoginNavClickListener(this));
		findView(R.id.logout_btn).setOnClickListener(
				new ClickForwardListener(this));
		findView(R.id.modify_password_layout).setOnClickListener(
				new ModifyPasswordClickListener(this));
		findView(R.id.catalog_record_layout).setOnClickListener(
				new OrderRecordClickListener(this));
		findView(R.id.about_layout).setOnClickListener(
				new AboutNavClickListener(this));
		findView(R.id.feedback_layout).setOnClickListener(
				new CommonUserClickListener(this));
		findView(R.id.login_layout).setOnClickListener(
				new LogoutClickListener(this));
		ImageView pushIcon = (ImageView) findView(R.id.bonus_image);
		// push_setting defaults to true, so without a saved value the open icon is shown.
		// PushSettingClickListener gets the same ImageView so it can update it.
		if (AppInfoUtils.getPreferences(context).getBoolean(
				"push_setting", true)) {
			pushIcon.setImageResource(R.drawable.activity_user_setting_open);
		} else {
			pushIcon.setImageResource(R.drawable.activity_user_setting_close);
		}
		findView(R.id.bouns_layout).setOnClickListener(
				new PushSettingClickListener(this, pushIcon));
		findView(R.id.clear_layout).setOnClickListener(
				new AddUserClickListener(this));
		findView(R.id.bought_layout).setOnClickListener(
				new ReportHistoryClickListener(this));
		// The receiver is created once and registered here, and onDestroy unregisters it. Keep the
		// two calls paired, because unregisterReceiver throws IllegalArgumentException for a
		// receiver that was never registered.
		if (receiver == null) {
			receiver = new AccountChangeReceiver(this);
		}
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.ixdarel.hp.modify.user_action");
		context.registerReceiver(receiver, filter);
	}

	private void initHeader() {
		headerView = (HeaderView) findViewById(R.id.header_view);
		headerView.setTitle(getString(R.string.menu_user));
		headerView.setRightVisibility(View.INVISIBLE);
		headerView.setLeftClickListener(new UserCloseClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (receiver != null) {
			context.unregisterReceiver(receiver);
		}
	}
}
