/*
 * Shows a short toast with the given message when run. UpdateUtils.postToast posts it to a
 * Handler, so the toast appears on that handler's thread.
 */
package com.ixdarel.hp.view.myinfo.update;

import android.content.Context;
import android.widget.Toast;

class ShowToastTask implements Runnable {
	ShowToastTask(Context context, String msg)
	{
		this.context = context;
		this.msg = msg;
		
		
	}
	public void run() {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		
	}
	final private Context context;
	final private String msg;
}
