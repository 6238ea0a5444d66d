/*
 * Applies the outcome of a profile deletion after closing the progress dialog. 100 removes msg.obj
 * from the list by equals and redraws, warning when no profiles remain. 200 shows msg.obj as a
 * message string, and 300 reports a network error.
 */
package com.ixdarel.hp.activity.adapter;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ixdarel.hp.R;

class CommonUserAdapterHandler extends Handler {

	final CommonUserAdapter adapter;

	CommonUserAdapterHandler(CommonUserAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		adapter.dismissProgress();
		switch (msg.what) {
		case 100:
			adapter.items.remove(msg.obj);
			adapter.notifyDataSetChanged();
			if (adapter.items.isEmpty()) {
				Toast.makeText(adapter.context, R.string.no_common_user_for_appoint, Toast.LENGTH_SHORT).show();
			}
			break;
		case 200:
			Toast.makeText(adapter.context, (String) msg.obj, Toast.LENGTH_SHORT).show();
			break;
		case 300:
			Toast.makeText(adapter.context, R.string.network_error, Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}

}
