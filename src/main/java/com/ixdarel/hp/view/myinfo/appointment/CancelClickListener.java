/*
 * Click handler for an order's cancel button. An order with status -1 only gets a toast; any other
 * order is passed to the adapter's cancel confirmation.
 */
package com.ixdarel.hp.view.myinfo.appointment;

import android.view.View;

import com.ixdarel.hp.model.Appointment;

class CancelClickListener implements View.OnClickListener {
	final OrderAdapter adapter;
	private final Appointment order;

	CancelClickListener(OrderAdapter adapter, Appointment order) {
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		if (order.status == -1) {
			adapter.showToast("当前预约记录已是取消的状态");
		} else {
			adapter.confirmCancel(order);
		}
	}
}
