/*
 * Turns JPush custom-message broadcasts into department entries on CallNumberActivity. It handles
 * only ACTION_MESSAGE_RECEIVED; any other action the activity registered is ignored. The extra is
 * a JSON object, and each value is JSON holding depName and count. For example,
 * {"a":{"depName":"X","count":"3"}} yields one entry named X with number 3.
 */
package com.ixdarel.hp.view.callnum.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.ixdarel.hp.model.StringQuad;

import java.util.Iterator;

import org.json.JSONObject;

class CallNumberPushReceiver extends BroadcastReceiver {
	final CallNumberActivity activity;
	
	public CallNumberPushReceiver(CallNumberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		if(JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())){
			String message = bundle.getString(JPushInterface.EXTRA_EXTRA);
			// Clearing happens before parsing, so a malformed message leaves only the entries
			// parsed before the failure, and the handler is not signalled.
			activity.receivedDepartments.clear();
			try{
				JSONObject messageJson = new JSONObject(message);//String解析为JSONObject
				Iterator<String> iter = messageJson.keys();
				while(iter.hasNext()){
					StringQuad department = new StringQuad();
					String key = iter.next();
					// getString returns nested objects as JSON text, so each value may be either
					// an object or a string that holds one.
					JSONObject obj = new JSONObject(messageJson.getString(key));
					department.departmentName = obj.getString("depName");
					department.number = obj.getString("count");
					activity.receivedDepartments.add(department);
				}
				activity.refreshHandler.sendEmptyMessage(0);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
	}
	
}
