/*
 * Handler that, on any message, copies the activity's receivedDepartments into its departments
 * list and tells the adapter to redraw.
 */
package com.ixdarel.hp.view.callnum.activity;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler{
	final CallNumberActivity activity;

	RefreshHandler(CallNumberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// A null or empty received list is skipped, so the list already shown stays rather than
		// being blanked.
		if (activity.receivedDepartments!=null && !activity.receivedDepartments.isEmpty()) {
			activity.departments.clear();
			activity.departments.addAll(activity.receivedDepartments);
			activity.adapter.notifyDataSetChanged();
		}
	}
}
