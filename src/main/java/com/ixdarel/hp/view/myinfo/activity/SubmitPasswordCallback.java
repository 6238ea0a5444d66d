/*
 * Passes the password-submission reply from SubmitPasswordTask to the activity's handler. A Result
 * goes as message 300 and an exception as empty message 200, the same failure code the login
 * callbacks use.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.os.Message;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;

class SubmitPasswordCallback
	implements ResultCallback
{

	public void onResult(int resCode, Result result)
	{

		Message msg=new Message();
			msg.what =300;
			msg.obj=result;
			task.activity.handler.sendMessage(msg);
		
	}

	public void onError(Exception obj)
	{
	
		task.activity.handler.sendEmptyMessage(200);
	}

	SubmitPasswordCallback(SubmitPasswordTask submitpasswordtask)
	{
		task = submitpasswordtask;
	}

	final SubmitPasswordTask task;
}
