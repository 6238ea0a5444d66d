/*
 * Drives an account screen made of several step layouts (login, phone, verification code, new
 * password), whose visibility is switched by listener classes built in initViews. The fields are
 * package-private so those listeners and the worker tasks can read the inputs and shared values
 * such as expectedCode and phoneNumber. Network work runs on a ThreadUtils thread while a progress
 * dialog is shown. handler is a LoginHandler bound to this activity.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.AppInfoUtils;
import com.ixdarel.hp.utils.DesCipher;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.utils.ThreadUtils;
import com.ixdarel.hp.view.common.HeaderView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginActivity extends Activity {
	View loginLayout, codeLayout, verifyLayout, passwordLayout;
	private View forgotPasswordButton, registerButton;
	HeaderView headerView;
	Context context;
	int state = 1;
	Handler handler = new LoginHandler(this);
	EditText accountInput, phoneInput, codeInput;
	EditText passwordInput, newPasswordInput, confirmPasswordInput;
	ImageView rememberImage;
	ProgressDialog progressDialog;
	private Toast toast;
	/**
	 * expectedCode is compared with the typed code by VerifyCodeListener, and phoneNumber is shown
	 * in the confirmation dialog, so both must be set before those steps run.
	 */
	String expectedCode, phoneNumber;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loginlayout);
		context = LoginActivity.this;
		initViews();
	}

	private View findView(int id) {
		return findViewById(id);
	}

	/**
	 * Shows a progress dialog, then runs SubmitPasswordTask on a worker thread; dismissProgress
	 * closes the dialog.
	 */
	void submitPassword() {
		progressDialog = DialogUtil.createProgressDialog(context,
				loadString(R.string.login), false);
		progressDialog.show();
		ThreadUtils.execute(new SubmitPasswordTask(this));
	}

	/**
	 * Same pattern as submitPassword, but it starts LoginTask; the dialog is stored in the same
	 * progressDialog field.
	 */
	void requestLogin() {
		progressDialog = DialogUtil.createProgressDialog(context,
				loadString(R.string.resetpassword), false);
		progressDialog.show();
		ThreadUtils.execute(new LoginTask(this));
	}

	/**
	 * Reuses a single Toast and only changes its text, so quick successive messages replace the
	 * one on screen instead of queuing.
	 */
	void showToast(String response) {
		if (toast == null) {
			toast = Toast.makeText(context, response, Toast.LENGTH_SHORT);
		} else {
			toast.setText(response);
		}
		toast.show();
	}

	/**
	 * Needs 11 digits: a leading 1, then 3 to 9, then nine more digits. For example, 13812345678
	 * matches, but 12812345678 fails on the second digit. A null phone makes matcher throw, which
	 * is caught and returns false.
	 */
	boolean isValidPhone(String phone) {
		try {
			Pattern pattern = Pattern.compile("^1[3-9][0-9]{9}$");
			Matcher matcher = pattern.matcher(phone);
			return matcher.matches();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	String loadString(int id) {
		return getString(id);
	}

	private void initViews() {
		initHeader();
		loginLayout = findView(R.id.login_layout);
		codeLayout = findView(R.id.step_two_layout);
		verifyLayout = findView(R.id.step_verify_code_layout);
		passwordLayout = findView(R.id.step_three_layout);
		forgotPasswordButton = findView(R.id.request_btn);
		registerButton = findView(R.id.step_one_btn);
		accountInput = (EditText) findView(R.id.account_input);
		phoneInput = (EditText) findView(R.id.new_phone_number);
		codeInput = (EditText) findView(R.id.step_verify_input);
		passwordInput = (EditText) findView(R.id.step_three_input_one);
		confirmPasswordInput = (EditText) findView(R.id.step_three_input_two);
		newPasswordInput = (EditText) findView(R.id.step_three_input_new);
		rememberImage = (ImageView) findView(R.id.rememmber_image);
		// When remmenber_setting is true, the saved account and password are decrypted into the
		// inputs. Each decrypt has its own try, so if one fails that field is left unchanged and
		// the other can still be filled.
		if (AppInfoUtils.getPreferences(context).getBoolean(
				"remmenber_setting", false)) {
			rememberImage
					.setImageResource(R.drawable.activity_register_account_remmenber);
			try {
				accountInput.setText(DesCipher.decrypt(AppInfoUtils
						.getPreferences(context).getString(
								"remmenber_account", "")));
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				passwordInput.setText(DesCipher.decrypt(AppInfoUtils
						.getPreferences(context).getString(
								"remmenber_pwd", "")));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			rememberImage
					.setImageResource(R.drawable.activity_register_account_no_remmenber);
		}

		// Every listener gets this activity, so the step changes and submissions all go through
		// its fields and methods.
		findView(R.id.remmenber_layout).setOnClickListener(
				new RememberToggleListener(this));
		forgotPasswordButton.setOnClickListener(new ResetPasswordListener(this));
		registerButton.setOnClickListener(new StepTwoListener(this));

		findView(R.id.step_two_back).setOnClickListener(
				new BackToStepOneListener(this));
		findView(R.id.step_verify_code_btn).setOnClickListener(
				new VerifyPhoneListener(this));
		findView(R.id.step_verify_btn).setOnClickListener(
				new VerifyCodeListener(this));
		findView(R.id.step_three_confirm_button).setOnClickListener(
				new SubmitPasswordListener(this));
		findView(R.id.step_three_request_button).setOnClickListener(
				new RequestCodeListener(this));
	}

	private void initHeader() {
		headerView = (HeaderView) findViewById(R.id.header_view);
		headerView.setTitle(getString(R.string.menu_reset_password));
		headerView.setRightVisibility(View.INVISIBLE);
		headerView.setLeftClickListener(new LoginCloseClickListener(this));
	}

	/**
	 * Does nothing when no dialog was created or it is already hidden, so it can be called more
	 * than once.
	 */
	void dismissProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * Needs phoneNumber to be set first. Confirming runs LoginFlow and cancelling runs
	 * DismissDialogListener, and both are bound to this activity.
	 */
	public void showPhoneConfirmDialog() {
		LoginFlow confirmListener = new LoginFlow(this);
		DismissDialogListener cancelListener = new DismissDialogListener(this);
		DialogUtil.createConfirmDialog(this, loadString(R.string.phone_number),
				loadString(R.string.phone_number_confirm1) + "\n" + phoneNumber,
				confirmListener, cancelListener).show();
	}
}
