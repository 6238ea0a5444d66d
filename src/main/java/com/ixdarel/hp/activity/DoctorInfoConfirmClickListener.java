/*
 * Dialog confirm handler that starts a registration: it stops unless the selected user has a
 * custNo, then shows a progress dialog and runs DoctorInfoRegisterTask on a background thread.
 */
package com.ixdarel.hp.activity;

import android.content.DialogInterface;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.utils.StringUtils;
import com.ixdarel.hp.utils.ThreadUtils;

/**
 * 挂号确认事件监听器
 * 
 */
class DoctorInfoConfirmClickListener implements DialogInterface.OnClickListener {

	final DoctorInfoActivity activity;

	DoctorInfoConfirmClickListener(DoctorInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// An empty custNo ends here with a toast, so the register task is never started without
		// one.
		if (StringUtils.isEmpty(activity.selectedUser.getCustNo())) {
			activity.showToast("请先输入就卡诊号");
			return;
		}
		// The dialog is kept in activity.progressDialog so code outside this method can reach and
		// dismiss it.
		activity.progressDialog = DialogUtil.createProgressDialog(activity.context,
				activity.getString(R.string.recipel_booking), false);
		activity.progressDialog.show();

		// The task receives this listener and reads the activity through it.
		ThreadUtils.execute(new DoctorInfoRegisterTask(this));
	}

}
