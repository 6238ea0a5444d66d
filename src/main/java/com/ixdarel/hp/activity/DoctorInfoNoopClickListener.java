/*
 * Click listener whose onClick does nothing, so the view takes clicks with no effect; the stored
 * activity is not read.
 */
package com.ixdarel.hp.activity;

import android.view.View;

/**
 * 空操作监听器
 * 
 */
class DoctorInfoNoopClickListener implements View.OnClickListener {

	final DoctorInfoActivity activity;

	DoctorInfoNoopClickListener(DoctorInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// do nothing
	}

}
