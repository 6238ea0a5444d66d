/*
 * Handles queue results for CallNumberAppView on the handler's thread: it closes any open progress
 * dialog, then what 1 replaces the shown list and displays the first entry's update time, while
 * what 0 toasts that no data is available.
 */
package com.ixdarel.hp.view;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ixdarel.hp.model.StringQuad;

import java.util.List;

class CallNumberHandler extends Handler {
	final CallNumberAppView view;

	CallNumberHandler(final CallNumberAppView view) {
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		if (view.progressDialog != null && view.progressDialog.isShowing()) {
			view.progressDialog.dismiss();
		}
		switch (msg.what) {
		case 1:
			view.users.clear();
			// msg.obj must be a List; clearing first makes each message replace the list instead
			// of appending to it.
			view.users.addAll((List) msg.obj);
			if (view.adapter != null) {
				view.adapter.notifyDataSetChanged();
			}
			if (view.users != null && view.users.size() != 0) {
				StringQuad entry = (StringQuad) view.users.get(0);
				view.numberText.setText(entry.updateTime);
			}

			break;
		case 0:
			Toast.makeText(view.context, "暂时没有数据", Toast.LENGTH_LONG).show();
			break;
		default:
			break;
		}
	}
}
