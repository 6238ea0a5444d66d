/*
 * Handles the floor load result for HospitalFloorActivity. The progress dialog is dismissed for
 * any message; code 0 then toasts a network error, and code 1 builds a FloorAdapter over floors
 * and sets it on the list.
 */
package com.ixdarel.hp.view.more.activity;

import android.os.Handler;
import android.os.Message;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.more.adapter.FloorAdapter;

class HospitalFloorHandler extends Handler {
	
	final HospitalFloorActivity activity;
	
	HospitalFloorHandler(final HospitalFloorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dismissProgress();
		switch (msg.what) {
		case 0:
			activity.showToast(activity.context.getString(R.string.network_error));
			break;
		case 1:
			activity.adapter = new FloorAdapter(activity.context, activity.floors);
			activity.listView.setAdapter(activity.adapter);

			break;
		}
	}
}
