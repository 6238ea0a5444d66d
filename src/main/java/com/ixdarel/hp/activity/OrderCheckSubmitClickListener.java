/*
 * Submits the order by the activity's payStyle: online payment starts a payment task, and any
 * other style shows a progress dialog and starts the booking task, both through ThreadUtils.
 */
package com.ixdarel.hp.activity;

import android.view.View;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.utils.ThreadUtils;

/**
 * 
 * 提交事件监听器
 * 
 */
class OrderCheckSubmitClickListener implements View.OnClickListener {

	final OrderCheckActivity activity;

	OrderCheckSubmitClickListener(OrderCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (activity.payStyle == PayStyle.PAY_ONLINE) {
			// 在线支付
			ThreadUtils.execute(new OrderCheckOnlinePayTask(this));
		} else {
			// 到院缴费
			activity.progressDialog = DialogUtil.createProgressDialog(activity.context,
					activity.getString(R.string.recipel_booking), false);
			// The dialog stays up until OrderCheckHandler dismisses it when the booking callback's
			// message arrives.
			activity.progressDialog.show();
			// 需要调用挂号接口
			ThreadUtils.execute(new OrderCheckBookingTask(this));
		}
	}

}
