/*
 * Sends the phone number held by the login flow's host to the server's check-user command, with
 * newUser set to 1 only when the host's state is 2 and 0 otherwise, and passes the reply to
 * CheckUserCallback.
 */
package com.ixdarel.hp.view.myinfo.activity;

import com.ixdarel.hp.utils.HttpRequest;

import java.util.HashMap;
import java.util.Map;

class CheckUserTask implements Runnable {
	CheckUserTask(LoginFlow  loginFlow)
	{
		host = loginFlow;
		
		
	}
	public void run() {
		try{
			
			Map map = new HashMap();
				map.put("phoneNumber", host.host.phoneNumber);
				if(host.host.state == 2)
					map.put("newUser", 1);
				else
					map.put("newUser", 0);  						
			HttpRequest htrequest = new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientUserCtl.action?cmd=checkUser");
						htrequest.post(map, new CheckUserCallback(this));
								
		}catch(Exception e){
	
			e.printStackTrace();
		}
		
	}
	final LoginFlow host;
}
