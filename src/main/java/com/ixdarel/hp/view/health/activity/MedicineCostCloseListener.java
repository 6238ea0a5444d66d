/*
 * Finishes the MedicineCostActivity it holds when the view it listens to is clicked, which closes
 * that screen.
 */
package com.ixdarel.hp.view.health.activity;

import android.view.View;

/**
 * 标题关闭的监听处理类
 *
 */
class MedicineCostCloseListener implements View.OnClickListener {
	final MedicineCostActivity activity;
	MedicineCostCloseListener(MedicineCostActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
