/*
 * Dialog button listener that only dismisses the dialog it was clicked in; onClick never reads the
 * held activity.
 */
package com.ixdarel.hp.activity;

import android.content.DialogInterface;

/**
 * 关闭对话框事件监听器
 * 
 */
class DoctorInfoDismissDialogListener implements DialogInterface.OnClickListener {

	final DoctorInfoActivity activity;

	DoctorInfoDismissDialogListener(DoctorInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 不进行任何操作，直接关闭对话框
		dialog.dismiss();
	}

}
