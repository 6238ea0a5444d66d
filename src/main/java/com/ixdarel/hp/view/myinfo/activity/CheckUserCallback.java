/*
 * Callback for CheckUserTask that passes the server reply to the handler reached through
 * host.host.host. A Result goes as message 100 and an exception as empty message 200.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.os.Message;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;

class CheckUserCallback
	implements ResultCallback
{

	public void onResult(int resCode, Result result)
	{

					// expectedCode is set before the message is sent, so the handler can read it
					// when it handles message 100.
					host.host.host.expectedCode=result.getResult();
					Message msg=new Message();
					msg.what =100;
					msg.obj=result;
					host.host.host.handler.sendMessage(msg);
			
	}

	public void onError(Exception obj)
	{
		host.host.host.handler.sendEmptyMessage(200);
	}

	CheckUserCallback(CheckUserTask checkusertask)
	{
		host = checkusertask;
		
		
	}
	
	final CheckUserTask host;
}
