/*
 * Closes the hospital activity when back is pressed, then replaces its exit transition with the
 * hold and push_right_out animations.
 */
package com.ixdarel.hp.view.health.activity;

import android.view.View;

import com.ixdarel.hp.R;

/**
 * “返回”按钮点击监听器
 * 
 */
class HospitalBackListener implements View.OnClickListener {
	final HospitalActivity activity;

	HospitalBackListener(HospitalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		activity.overridePendingTransition(R.anim.hold, R.anim.push_right_out);
	}
}
