/*
 * Opens the order record list from the success screen, but only when DialogUtil.canProceed returns
 * true for the activity's context; otherwise the click does nothing.
 */
package com.ixdarel.hp.activity;

import android.content.Intent;
import android.view.View;

import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.view.myinfo.activity.OrderRecordAcitivty;

/**
 * 查看预约记录
 * 
 */
class OrderSucRecordClickListener implements View.OnClickListener {

	final OrderSucActivity activity;

	OrderSucRecordClickListener(OrderSucActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (DialogUtil.canProceed(activity.context)) {
			activity.context.startActivity(new Intent(activity.context,
					OrderRecordAcitivty.class));
		}
	}

}
