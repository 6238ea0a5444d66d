/*
 * Calls BillingService.pay with the package name and sends handler what 1 on true, 0 on false.
 */
package com.ixdarel.hp.utils;

import android.app.Activity;
import android.os.Handler;

import billing.BillingService;

/**
 * 在线支付：向支付服务发起支付，结果交给 handler（1 已支付，0 未支付）
 */
public class PayHelper {

	public static void initPayment(Activity activity, Handler handler) {
		handler.sendEmptyMessage(BillingService.pay(activity.getPackageName()) ? 1 : 0);
	}

}
