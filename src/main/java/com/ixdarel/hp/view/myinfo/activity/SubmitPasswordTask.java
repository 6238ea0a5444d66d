/*
 * Posts the stored phone number and the new password text to the server. By default it uses the
 * forget-password command; when the activity's state is 2 it uses the add-user command and adds
 * parentUserId -1. SubmitPasswordCallback receives the reply.
 */
package com.ixdarel.hp.view.myinfo.activity;

import com.ixdarel.hp.utils.HttpRequest;

import java.util.HashMap;
import java.util.Map;

class SubmitPasswordTask implements Runnable {
	SubmitPasswordTask(LoginActivity loginactivity)
	{
		activity = loginactivity;
		
		
	}
	public void run() {
		try{
				String url=null;
				Map map = new HashMap();
				map.put("phoneNumber", activity.phoneNumber);
			
				map.put("password", activity.newPasswordInput.getText().toString());
				url="http://203.0.113.10:55568/project-ihospital/client/clientUserCtl.action?cmd=forgetPassword";
				if(activity.state==2)
					{
						map.put("parentUserId",-1);
						url="http://203.0.113.10:55568/project-ihospital/client/clientUserCtl.action?cmd=addUser";
					}
				new HttpRequest(url).post(map, new SubmitPasswordCallback(this));
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	final LoginActivity activity;
}
