/*
 * Click listener that closes the CallNumberActivity it was built with by calling finish on any
 * click.
 */
package com.ixdarel.hp.view.callnum.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final CallNumberActivity activity;
	
	BackClickListener(CallNumberActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		this.activity.finish();
	}
	
}
