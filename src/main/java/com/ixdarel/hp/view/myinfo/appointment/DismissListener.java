/*
 * Dialog button listener that only closes the dialog it belongs to; the adapter it holds is never
 * read here.
 */
package com.ixdarel.hp.view.myinfo.appointment;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class DismissListener implements OnClickListener {
	final OrderAdapter adapter;

	DismissListener(OrderAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
