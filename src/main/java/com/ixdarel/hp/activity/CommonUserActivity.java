/*
 * Lists the user's frequent patients. The signed-in user, when present, takes position 0, and the
 * rest are fetched in the background by CommonUserLoadTask behind a progress dialog. In select
 * mode a tapped row goes back to the caller as "select_user". Otherwise tapping any row but the
 * first opens AddUserActivity to edit that child account, and a successful return reloads the
 * list. onCreate must run initList before readIntent, because loading clears the list that
 * initList creates.
 */
package com.ixdarel.hp.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.adapter.CommonUserAdapter;
import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.model.ExtendedProfile;
import com.ixdarel.hp.model.Profile;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.utils.ThreadUtils;
import com.ixdarel.hp.view.common.HeaderView;

import java.util.ArrayList;
import java.util.List;

public class CommonUserActivity extends Activity implements OnItemClickListener{
	ListView userListView;
	boolean isSelectMode;
	/**
	 * Index 0 is the signed-in user when one exists, which onItemClick relies on.
	 */
	List users;
	CommonUserAdapter adapter;
	private HeaderView header;
	private ProgressDialog progressDialog;
	Context context;
	Handler handler = new CommonUserMessageHandler(this);
	String getStringRes(int id){
		  return getString(id);
	  }
	private void readIntent() {
		Intent intent = getIntent();
		isSelectMode = intent.getBooleanExtra("isSelectUser", false);
		loadUsers();
	}

	/**
	 * Returns the list at once, before the background task has run, so it may hold only the
	 * signed-in user at that point.
	 */
	private List loadUsers() {
		users.clear();
		
		ExtendedProfile user = UserManager.getInstance().getUser();
		if (user != null)
			users.add(user);
		// 加载用户信息
		progressDialog = DialogUtil.createProgressDialog(context, getStringRes(R.string.activity_common_user_loading_text), false);
		progressDialog.show();
		ThreadUtils.runInBackground(new CommonUserLoadTask(this));
		return users;
	}

	private void initList() {
		users = new ArrayList();
		
		addUserText = (TextView) findViewById(R.id.index_relation);
		addUserText.setOnClickListener(new CommonUserAddClickListener(this));
		userListView = (ListView) findViewById(R.id.common_user_listview);
		userListView.setOnItemClickListener(this);
		
		Intent intent = getIntent();
		// A "current_user" extra presets the profile that is returned if the user backs out
		// without choosing.
		if(intent != null){
			//从界面传入的当前用户
			Profile user = (Profile) intent.getSerializableExtra("current_user");
			if(user != null){
				setCurrentUser(user);
			}
		}
	}

	private TextView addUserText;
	/**
	 * Picks the header's right icon and text in updateHeaderIcon.
	 */
	boolean deleteMode = false;
	private void initHeader() {
		header = (HeaderView) findViewById(R.id.header_view);
		header.setTitle("常用就诊人");
		header.setRightVisibility(View.VISIBLE);
		header.setRightIcon(R.drawable.icon_edit);
		// Replaces the icon set just above with the one for the current deleteMode.
		updateHeaderIcon();
		header.setLeftClickListener(new CommonUserRefreshClickListener(this));
		header.setRightClickListener(new CommonUserEditClickListener(this));
	}

	final void updateHeaderIcon() {
		if (header != null) {
			header.setRightIcon(deleteMode ? R.drawable.icon_favority
					: R.drawable.icon_favority_not);
			header.setRightText(deleteMode ? "完成" : "编辑");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 is the edit screen opened from onItemClick; a saved change reloads the
		// whole list.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1:
				loadUsers();
				break;
			}
		}
	}
	@Override
    public void onBackPressed() {
		// Back always answers RESULT_OK with currentUser, which is null if none was preset or
		// chosen.
		returnSelectedUser();
        super.onBackPressed();    
    }
	final void dismissProgress() {
		try {
			if (progressDialog != null && progressDialog.isShowing())
				progressDialog.dismiss();
		} catch (Exception e) {
		}
	}

	private Profile currentUser;
	/**
	 * 处理返回选择的用户
	 */
	public void returnSelectedUser() {
		// Sets the result and finishes with the right-slide animation.
		Intent intent = new Intent();// 处理返回的结果
		intent.putExtra("select_user", currentUser);
		this.setResult(RESULT_OK, intent);
		finish();
		overridePendingTransition(R.anim.enter_right,
				R.anim.exit_right);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_user);
		context = this;
		initList();
		initHeader();
		readIntent();
	}
	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		Profile user = (Profile) users.get(position);
		// Select mode records the tapped profile and returns it at once.
		if (isSelectMode) {
			Intent data = new Intent();
			data.putExtra("select_user", user);
			setCurrentUser(user);
			setResult(RESULT_OK, data);
			returnSelectedUser();
		} else {
			// Position 0 is the signed-in user, so only the other rows open the child-account
			// editor with request code 1.
			if(position != 0){
				Intent intent =  new Intent();
				intent.setClass(context, AddUserActivity.class);
				intent.putExtra("user", user);
				intent.putExtra("isChild", true);
				startActivityForResult(intent, 1);
			}else {
				showToast("要修改当前用户,请到[完善信息]中修改!");
			}
		}
	}
	
	public void setCurrentUser(Profile currentUser) {
		this.currentUser = currentUser;
	}
	public Profile getCurrentUser() {
		return currentUser;
	}
	private Toast toast;
	/**
	 * One Toast is reused, so a new message replaces the text on screen.
	 */
	void showToast(String text) {
		if (toast == null) {
			toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		} else {
			toast.setText(text);
		}
		toast.show();
	}
}
