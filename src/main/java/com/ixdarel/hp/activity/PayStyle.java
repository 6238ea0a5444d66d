/*
 * Payment methods, each holding a string resource id; getName looks the label up at call time from
 * the given context's resources.
 */
package com.ixdarel.hp.activity;

import android.content.Context;

import com.ixdarel.hp.R;

/**
 * 支付方式
 */
public enum PayStyle {
	// 到院支付
	PAY_OFFLINE(R.string.order_pay_style_offline),
	// 在线支付
	PAY_ONLINE(R.string.order_pay_style_online);

	private final int nameId;

	PayStyle(int nameId) {
		this.nameId = nameId;
	}

	/**
	 * 支付方式的显示名称
	 */
	public String getName(Context context) {
		return context.getString(nameId);
	}
}
