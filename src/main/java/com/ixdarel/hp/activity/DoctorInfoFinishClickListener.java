/*
 * Closes the doctor info screen when the attached view is clicked, by finishing the activity it
 * was built with.
 */
package com.ixdarel.hp.activity;

import android.view.View;

/**
 * 关闭界面事件监听器
 * 
 */
class DoctorInfoFinishClickListener implements View.OnClickListener {

	final DoctorInfoActivity activity;

	DoctorInfoFinishClickListener(DoctorInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
