/*
 * Shows an editable profile form for either the signed-in user or a child account, chosen by the
 * "isChild" extra. initViews picks the request URL and the source profile, fills in the fields and
 * sets up the submit and scan listeners. initHeader then reads parentUserId to pick the title, so
 * it must run after initViews. The package-private fields and helpers such as validateInput,
 * showToast and dismissProgress are reachable from the listener and handler classes in the same
 * package. A scanned medical-card number comes back through onActivityResult.
 */
package com.ixdarel.hp.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.model.ExtendedProfile;
import com.ixdarel.hp.utils.StringUtils;
import com.ixdarel.hp.view.common.ClickableEditText;
import com.ixdarel.hp.view.common.HeaderView;

public class AddUserActivity extends Activity {
	/**
	 * 是否使用模式选择当前用户
	 */
	boolean isSelectUser;
	/**
	 * 是否为子账户
	 */
	boolean isChild;
	/**
	 * The current user's id for a child account, -1 when editing one's own profile; initHeader
	 * picks its title by checking for -1.
	 */
	int parentUserId;
	EditText idCardEdit;
	EditText nameEdit;
	ClickableEditText medicalCardEdit;
	/**
	 * 手机号
	 */
	EditText phoneEdit;
	private RadioButton femaleRadio;
	RadioButton maleRadio;
	/**
	 * 保存按钮
	 */
	private TextView saveButton;
	Context context;
	/**
	 * 请求地址
	 */
	String requestUrl;
	ProgressDialog progressDialog;
	ExtendedProfile user;
	private Toast toast;
	
	String getStringRes(int id){
		  return getString(id);
	  }
	private void initViews() {
		Intent intent = getIntent();
		isSelectUser = intent.getBooleanExtra("isSelectUser", false);
		isChild = intent.getBooleanExtra("isChild", false);
		// Child mode reads the profile from the "user" extra, which may be absent, leaving the
		// form empty.
		if (isChild) {// 当为子账户时
			requestUrl = "http://203.0.113.10:55568/project-ihospital/client/clientUserCtl.action?cmd=addOrUpdateChildUser";
			parentUserId = UserManager.getInstance().getUser().getUserId();
			findViewById(R.id.index_relation_layout).setVisibility(View.VISIBLE);
			user = (ExtendedProfile) getIntent().getSerializableExtra("user");
		}else{
			// Own-profile mode loads the signed-in user from UserManager and edits it in place of
			// an extra.
			requestUrl = "http://203.0.113.10:55568/project-ihospital/client/clientUserCtl.action?cmd=modifyUser";
			parentUserId = -1;
			findViewById(R.id.index_relation_layout).setVisibility(View.GONE);
			user = UserManager.getInstance().getUser();
			System.out.println(user.getRelation());
			System.out.println(user.getIdCard());
		}
		nameEdit = (EditText) findViewById(R.id.index_name);
		phoneEdit = (EditText) findViewById(R.id.index_telno);
		idCardEdit = (EditText) findViewById(R.id.index_cardno);
		medicalCardEdit = (ClickableEditText) findViewById(R.id.index_address);
		saveButton = (TextView) findViewById(R.id.index_relation);
		medicalCardEdit.setDrawableClickListener(new AddUserCaptureListener(this));

		maleRadio = (RadioButton) findViewById(R.id.index_sex_male);
		femaleRadio = (RadioButton) findViewById(R.id.index_sex_female);
		if(user != null){
			nameEdit.setText(user.getRealName());
			phoneEdit.setText(user.getPhoneNumber());
			idCardEdit.setText(user.getIdCard());
			medicalCardEdit.setText(user.getYbCardNum());
			// Gender 0 selects male; any other value selects female.
			if(user.getGender() == 0){
				maleRadio.setChecked(true);
				femaleRadio.setChecked(false);
			}else{
				femaleRadio.setChecked(true);
				maleRadio.setChecked(false);
			}
		}
		
		saveButton.setOnClickListener(new AddUserSubmitClickListener(this));
	}
	
	/**
	 * Created during construction, before onCreate runs.
	 */
	Handler handler = new AddUserMessageHandler(this);
	
	/**
	 * One Toast is reused, so a new message replaces the text on screen instead of queuing behind
	 * it.
	 */
	void showToast(String text) {
		if (toast == null) {
			toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		} else {
			toast.setText(text);
		}
		toast.show();
	}
	/**
	 * Checks name, phone, ID card and medical card with StringUtils.isValid types 1 to 4 and stops
	 * at the first failure with a toast. A failing medical-card check returns false without a
	 * message.
	 */
	final boolean validateInput() {
		boolean checkPass = false;
		String name = nameEdit.getText().toString();
		if (StringUtils.isValid(name, 1)) {
			String phoneNo = phoneEdit.getText().toString();
			if (StringUtils.isValid(phoneNo, 2)) {
				String cardNo = idCardEdit.getText().toString();
				if (StringUtils.isValid(cardNo, 3)) {
					boolean validate = StringUtils.isValid(medicalCardEdit.getText().toString(), 4);
					if(validate){
						checkPass = true;
					}
				}
				else {
					Toast.makeText(context, R.string.index_verify_cardno_error, Toast.LENGTH_SHORT).show();
				}
			}
			else {
				Toast.makeText(context, R.string.index_verify_telno_error, Toast.LENGTH_SHORT).show();
			}
		}
		else {
			Toast.makeText(context, R.string.index_verify_name_error, Toast.LENGTH_SHORT).show();
		}
		return checkPass;
	}
	private void initHeader() {
		HeaderView header = (HeaderView) findViewById(R.id.header_view);
		// -1 means the user's own profile and gets the add-user title; any other id gets the
		// add-friend title.
		if (parentUserId == -1)
			header.setTitle(getStringRes(R.string.activity_add_user_title));
		else
			header.setTitle(getString(R.string.activity_add_friend_title));
		header.setRightVisibility(android.view.View.INVISIBLE);
		header.setLeftClickListener(new AddUserBackClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_adduser);
		context = this;
		initViews();
		initHeader();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 is the medical-card scan; a cancelled scan leaves the field unchanged.
		if (requestCode == 1 && resultCode == RESULT_OK) {// 扫描得到的就诊卡号
			medicalCardEdit.setText(data.getStringExtra("SCAN_RESULT"));
		}
	}
	  
	/**
	 * Any exception from dismissing is swallowed, so callers may call this whether or not the
	 * dialog is still showing.
	 */
	final void dismissProgress(){
	    try{
	      if(progressDialog != null && progressDialog.isShowing()){
	        progressDialog.dismiss();
	      }
	    }catch(Exception e){}
	  }
}
