/*
 * Runnable that reads the phone number and password fields of LoginActivity, posts them as a form
 * map to the login endpoint, and hands the reply to LoginCallback.
 */
package com.ixdarel.hp.view.myinfo.activity;

import com.ixdarel.hp.utils.HttpRequest;

import java.util.HashMap;
import java.util.Map;

class LoginTask implements Runnable {
	LoginTask(LoginActivity loginactivity)
	{
		activity = loginactivity;
		
		
	}
	public void run() {
		try{
								
				Map map = new HashMap();
				map.put("phoneNumber", activity.accountInput.getText().toString());
			
				map.put("password", activity.passwordInput.getText().toString());
				HttpRequest htrequest = new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientUserCtl.action?cmd=userLogin");
				htrequest.post(map, new LoginCallback(this));
		
		}catch(Exception e){
	
			// An exception thrown while building or sending the request is only printed here, so
			// no message reaches the handler.
			e.printStackTrace();
		}
		
	}
	final LoginActivity activity;
}
