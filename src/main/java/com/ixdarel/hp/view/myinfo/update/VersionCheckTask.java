/*
 * Posts an empty parameter map to the server's getVersion command and lets VersionCheckCallback
 * handle the reply. If building or sending the request throws, it posts a failure toast through
 * the handler instead.
 */
package com.ixdarel.hp.view.myinfo.update;

import android.content.Context;
import android.os.Handler;

import com.ixdarel.hp.utils.HttpRequest;

import java.util.HashMap;
import java.util.Map;

class VersionCheckTask implements Runnable {
	VersionCheckTask(Handler handler, Context context)
	{
		this.handler = handler;
		this.context = context;
		
	}
	public void run() {
		Map map = null;
		try
		{
			String url = null;
			map = new HashMap();
			url = "http://203.0.113.10:55568/project-ihospital/client/clientMoreCtl.action?cmd=getVersion";
			 new HttpRequest(url).post(map, new VersionCheckCallback(this,context, handler));
			return;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			UpdateUtils.postToast(handler, context, "获取更新失败");
		}
	}

	private final Handler handler;
	private final Context context;
	
}
