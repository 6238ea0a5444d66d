/*
 * Receives the login reply for LoginTask and posts it to the activity's handler. A Result goes as
 * message 400 and an exception as empty message 200, the same failure code the other callbacks
 * use.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.os.Message;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;

class LoginCallback
	implements ResultCallback
{

	public void onResult(int resCode, Result result)
	{

		Message msg=new Message();
		msg.what =400;
		msg.obj=result;
		task.activity.handler.sendMessage(msg);
		
	}

	public void onError(Exception obj)
	{
	
		task.activity.handler.sendEmptyMessage(200);
	}

	LoginCallback(LoginTask logintask)
	{
		task = logintask;
	}

	final LoginTask task;
}
