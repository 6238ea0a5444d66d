/*
 * Opens DepInfoActivity for a tapped department in the QuickOrderAppView grid, but only when that
 * view's checkLogin confirms a logged-in user with complete details; otherwise checkLogin
 * redirects the user itself.
 */
package com.ixdarel.hp.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixdarel.hp.activity.DepInfoActivity;
import com.ixdarel.hp.model.Department;

class DepItemClickListener implements AdapterView.OnItemClickListener {
	final QuickOrderAppView view;

	DepItemClickListener(final QuickOrderAppView view) {
		this.view = view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View arg1, int position,
			long arg3) {
		if (this.view.checkLogin(this.view.context)) {
			Department department = (Department) parent
					.getItemAtPosition(position);
			Intent intent = new Intent(this.view.context, DepInfoActivity.class);
			intent.putExtra("data", department);
			// NEW_TASK lets the launch succeed even when the stored context is not an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			this.view.context.startActivity(intent);
		}
	}

}
