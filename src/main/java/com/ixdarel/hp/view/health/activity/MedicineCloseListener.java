/*
 * Closes the medicine screen when the header close button, or any other view this listener is set
 * on, is clicked.
 */
package com.ixdarel.hp.view.health.activity;

import android.view.View;

/**
 * 标题关闭按钮的监听事件
 *
 */
class MedicineCloseListener implements View.OnClickListener {
	final MedicineActivity activity;
	MedicineCloseListener(MedicineActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
