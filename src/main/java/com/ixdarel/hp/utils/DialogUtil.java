/*
 * Builds progress and confirm dialogs and gates actions on the signed-in user. checkLogin reads
 * the current user from UserManager; if there is none, it opens LoginActivity and shows a toast.
 * canProceed runs checkLogin first and then also requires a non-empty ID-card number and phone
 * number, otherwise it opens AddUserActivity. Both return false whenever they navigate away, so
 * callers stop the action on false.
 */
package com.ixdarel.hp.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.AddUserActivity;
import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.model.ExtendedProfile;
import com.ixdarel.hp.view.myinfo.activity.LoginActivity;

/**
 * 对话框与登录检查
 */
public class DialogUtil {

	/**
	 * The dialog is only created, not shown, so the caller decides when to show and dismiss it.
	 */
	public static ProgressDialog createProgressDialog(Context context, String message, boolean cancelable) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setMessage(message);
		dialog.setCancelable(cancelable);
		return dialog;
	}

	public static Dialog createConfirmDialog(Context context, String title, String message,
			DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
		// Passing -1 as the icon means confirm dialogs never get one.
		return createAlertDialog(context, -1, title, message, okListener, cancelListener);
	}

	/**
	 * @param icon 图标，-1 为无
	 */
	public static Dialog createAlertDialog(Context context, int icon, String title, String message,
			DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton("确定", okListener).setNegativeButton("取消", cancelListener);
		// Any value other than -1 is used as a drawable resource id, and a null listener leaves
		// that button only closing the dialog.
		if (icon != -1) {
			builder.setIcon(icon);
		}
		return builder.create();
	}

	/**
	 * 未登录时打开登录页面
	 */
	public static boolean checkLogin(Context context) {
		// A user id of -1 marks the logged-out state.
		if (UserManager.getInstance().getUser().getUserId() != -1) {
			return true;
		}
		context.startActivity(new Intent(context, LoginActivity.class));
		Toast.makeText(context, R.string.please_login_first, Toast.LENGTH_SHORT).show();
		return false;
	}

	/**
	 * 已登录且资料完整（身份证号、手机号），否则打开登录或完善资料页面
	 */
	public static boolean canProceed(Context context) {
		// Login is checked first, so a logged-out user is sent only to the login page, never to
		// the profile form.
		if (!checkLogin(context)) {
			return false;
		}
		ExtendedProfile user = UserManager.getInstance().getUser();
		if (!StringUtils.isEmpty(user.getIdCard()) && !StringUtils.isEmpty(user.getPhoneNumber())) {
			return true;
		}
		Intent intent = new Intent(context, AddUserActivity.class);
		intent.putExtra("isChild", false);
		context.startActivity(intent);
		Toast.makeText(context, R.string.please_update_userinfo, Toast.LENGTH_SHORT).show();
		return false;
	}

}
