/*
 * Updates the common-user screen from posted messages, dismissing its progress indicator first for
 * every message.
 */
package com.ixdarel.hp.activity;

import android.os.Handler;
import android.os.Message;

import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.adapter.CommonUserAdapter;

class CommonUserMessageHandler extends Handler {
	final CommonUserActivity activity;

	CommonUserMessageHandler(CommonUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dismissProgress();
		// A what of 100 shows the loaded users, or a not-found toast when the list is empty; 200
		// toasts the String carried in obj; 300 toasts a request failure; any other code only
		// dismisses progress.
		switch (msg.what) {
		case 100:
			if (activity.users.isEmpty()) {
				activity.showToast(activity.getStringRes(R.string.contact_not_found));
			} else {
					// A new adapter is built over the activity's users list each time, replacing
					// any earlier adapter on the list view.
					activity.adapter = new CommonUserAdapter(activity.context, activity.users);
					activity.userListView.setAdapter(activity.adapter);
			}
			break;
		case 200:
			String message = (String) msg.obj;
			activity.showToast(message);
			break;
		case 300:
			activity.showToast(activity.getStringRes(R.string.order_request_fail));
			break;
		}
	}

}
