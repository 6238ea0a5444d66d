/*
 * Parses a queue-number response for CallNumberThread, adding one StringQuad per entry to the
 * thread's received list. A parse failure and a request error both send empty message 0 to the
 * view's handler.
 */
package com.ixdarel.hp.view;

import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.model.StringQuad;
import com.ixdarel.hp.utils.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class QueueCallback implements ResultCallback {
	final CallNumberThread thread;

	QueueCallback(CallNumberThread thread) {
		this.thread = thread;
	}

	@Override
	public void onResult(int resultCode, Result result) {
System.out.println("dddd");
		// The code is read from result itself, not the resultCode argument; 100 triggers parsing a
		// JSON array of entries with qno, groupName and updateTime.
		if (result.getResultCode() == 100) {
			try {
				JSONArray array = new JSONArray(result.getResult());
				System.out.println(array.length());
				for (int i = 0; i < array.length(); i++) {
					JSONObject jsonObject = array.getJSONObject(i);
					StringQuad user = new StringQuad();
					user.number = jsonObject.getString("qno");
					System.out.println(user.number);
					user.groupName = jsonObject.getString("groupName");
					System.out.println(user.groupName);
					user.updateTime = jsonObject.getString("updateTime");
					thread.received.add(user);
				}
			} catch (JSONException e) {
				// Entries added before the bad element stay in received.
				thread.view.handler.sendEmptyMessage(0);
				e.printStackTrace();
			}
		} else {
			// Any other code adds one placeholder entry: number 无, the current user's phone number
			// as group name, updateTime left unset.
			StringQuad user = new StringQuad();
			user.number = "无";
			user.groupName = UserManager.getInstance().getUser().getPhoneNumber();
			thread.received.add(user);
		}
	}

	@Override
	public void onError(Exception e) {
		thread.view.handler.sendEmptyMessage(0);
	}

}
