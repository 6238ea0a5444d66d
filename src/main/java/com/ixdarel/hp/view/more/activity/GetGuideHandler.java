/*
 * Applies guide load results to GetGuideActivity. Every message first hides the progress dialog;
 * code 1 then appends the List in msg.obj and refreshes the adapter. Code 0 shows a short toast,
 * and other codes do nothing more.
 */
package com.ixdarel.hp.view.more.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.util.List;

class GetGuideHandler extends Handler {
	final GetGuideActivity activity;

	GetGuideHandler(final GetGuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.progressDialog != null && activity.progressDialog.isShowing())
			activity.progressDialog.dismiss();
		switch (msg.what) {
		case 1:
			// 刷新
			activity.guides.addAll((List) msg.obj);
			activity.adapter.notifyDataSetChanged();
			break;
		case 0:
			Toast.makeText(this.activity.context, "暂时无数据", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
