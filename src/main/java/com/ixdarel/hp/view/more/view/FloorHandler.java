/*
 * Receives floor-loading results on the looper it was created on. It always hides the owner's
 * progress dialog, then shows an error toast for code 0 or attaches a building list adapter for
 * code 1.
 */
package com.ixdarel.hp.view.more.view;

import android.os.Handler;
import android.os.Message;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.more.adapter.FloorListAdapter;

class FloorHandler extends Handler {
	final HospitalFloorAppView owner;

	FloorHandler(HospitalFloorAppView owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		owner.dismissProgress();
		switch (msg.what) {
		case 0:
			owner.showToast(owner.context.getString(R.string.error_notice));
			break;
		case 1:
			// Code 1 builds the adapter from the owner's current buildings list and registers that
			// adapter as both the list's adapter and its item click listener.
			owner.adapter = new FloorListAdapter(owner.context, owner.buildings);
			owner.listView.setAdapter(owner.adapter);
			owner.listView.setOnItemClickListener(owner.adapter);
		default:
			break;
		}
	}

}
