/*
 * Guards the booking button: nothing happens unless DialogUtil.canProceed returns true, and then a
 * schedule must be chosen before the patient is checked.
 */
package com.ixdarel.hp.activity;

import android.view.View;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.DialogUtil;

/**
 * 预约挂号事件监听器
 * 
 */
class DoctorInfoBookClickListener implements View.OnClickListener {

	final DoctorInfoActivity activity;

	DoctorInfoBookClickListener(DoctorInfoActivity activity) {
		this.activity = activity;
	}

	/**
	 * 挂号
	 */
	@Override
	public void onClick(View v) {
		if (DialogUtil.canProceed(activity.context)) {
			if (activity.schedule == null) {
				activity.showToast(activity.getString(R.string.recipel_select_schedule));
			} else if (activity.selectedUser == null) {
				activity.showToast(activity
						.getString(R.string.recipel_select_common_user_info));
			} else {
				// Both a schedule and a patient are set, so booking waits for the user to confirm
				// instead of starting here.
				activity.showConfirmDialog();
			}
		}
	}

}
