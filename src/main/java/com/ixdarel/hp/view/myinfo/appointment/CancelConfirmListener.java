/*
 * Dialog click listener that starts a cancellation. It creates and shows a loading progress
 * dialog, stores it on the adapter, then runs a CancelTask for the order through ThreadUtils. The
 * adapter's handler later calls dismissProgress.
 */
package com.ixdarel.hp.view.myinfo.appointment;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.ixdarel.hp.R;
import com.ixdarel.hp.model.Appointment;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.utils.ThreadUtils;

class CancelConfirmListener implements OnClickListener {
	final OrderAdapter adapter;
	private final Appointment order;

	CancelConfirmListener(OrderAdapter adapter, Appointment order) {
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		adapter.progressDialog = DialogUtil.createProgressDialog(adapter.context,
				adapter.context.getString(R.string.loading), false);
		adapter.progressDialog.show();
		ThreadUtils.execute(new CancelTask(this, order));
	}
}
