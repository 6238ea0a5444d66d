/*
 * Item click handler for the call-number list; every position opens CallNumberActivity from the
 * view's context, since position and id are not read.
 */
package com.ixdarel.hp.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixdarel.hp.view.callnum.activity.CallNumberActivity;

class CallNumberItemClickListener implements AdapterView.OnItemClickListener {
	final CallNumberAppView view;

	CallNumberItemClickListener(final CallNumberAppView view) {
		this.view = view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View arg1, int position,
			long arg3) {
		view.context.startActivity(new Intent(view.context, CallNumberActivity.class));
	}

}
