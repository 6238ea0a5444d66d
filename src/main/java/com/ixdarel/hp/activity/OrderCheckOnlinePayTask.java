/*
 * Runnable that starts online payment through PayHelper.initPayment with the order check activity
 * and its postHandler; the submit listener runs it through ThreadUtils.
 */
package com.ixdarel.hp.activity;

import com.ixdarel.hp.utils.PayHelper;

/**
 * 在线支付任务
 * 
 */
class OrderCheckOnlinePayTask implements Runnable {

	final OrderCheckSubmitClickListener listener;

	OrderCheckOnlinePayTask(OrderCheckSubmitClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		PayHelper.initPayment(listener.activity,
				listener.activity.postHandler);
	}
}
