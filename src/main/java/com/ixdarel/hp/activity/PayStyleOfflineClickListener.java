/*
 * Reports the offline pay choice back to the activity that started PayStyleActivity: the result
 * intent carries PayStyle.PAY_OFFLINE under pay_style, and then the screen closes.
 */
package com.ixdarel.hp.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * 到院支付事件监听器（将支付方式返回订单确认界面）
 * 
 */
class PayStyleOfflineClickListener implements View.OnClickListener {

	final PayStyleActivity activity;

	PayStyleOfflineClickListener(PayStyleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 返回支付方式
		Intent intent = new Intent(activity, OrderCheckActivity.class);
		intent.putExtra("pay_style", PayStyle.PAY_OFFLINE);
		// setResult has to come before finish, or the result is not delivered to the caller.
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}

}
