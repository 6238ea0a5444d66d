/*
 * Turns background-load messages into UI updates for the analysis list. What 0 shows a fixed
 * no-data toast. What 1 carries a Result whose payload is decrypted, parsed into AnalysisData rows
 * appended to the activity's items, and bound to the adapter. The progress dialog is dismissed
 * after every message.
 */
package com.ixdarel.hp.view.health.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.DesCbcCipher;
import com.ixdarel.hp.view.health.model.AnalysisData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AnalysisHandler extends Handler {
	final AnalysisActivity activity;
	AnalysisHandler(AnalysisActivity activity) {
		this.activity = activity;
	}

	@Override
	public void dispatchMessage(Message message) {
		// Base dispatch runs first, so callbacks and handleMessage still see each message before
		// the switch.
		super.dispatchMessage(message);
		
		switch (message.what) {
		case 0:
			Toast.makeText(activity.context, "暂时无数据", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			Result result = (Result) message.obj;
		  	// Code 200 only toasts the server message and parses nothing; any other code is
		  	// decrypted and parsed.
		  	if(200 == result.getResultCode()){
		  		activity.showToast(result.getResultMessage());
		  	}else{
			  	try {
					String cryResult = result.getResult();
					JSONArray array = new JSONArray(DesCbcCipher.decryptQuietly(cryResult));
					for (int i = 0; i < array.length(); i++) {
						AnalysisData data = new AnalysisData();
						JSONObject object = array.getJSONObject(i);
						
						// getString throws on a missing key, which ends the loop; rows already
						// added stay in items.
						data.num = object.getString("Num");
						data.className = object.getString("className");
						data.comment = object.getString("comment");
						data.checkDate = object.getString("checkDate");
						data.performerDept = object.getString("performerDept");
						data.performerDoctor = object.getString("performerDoctor");
					
						data.eventNo = object.getString("eventNo");
						data.idNo = object.getString("IDNo");
						data.ssn = object.getString("SSN");
						data.medicareNo = object.getString("medicareNo");
						activity.items.add(data);
					}
				} catch (JSONException e) {
					activity.handler.sendEmptyMessage(0);
					e.printStackTrace();
				}
		  	}
		 
			// 绑定数据
			activity.adapter.setItems(activity.items);
			activity.adapter.notifyDataSetChanged();
			break;
		}
		
		try {
			activity.progressDialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
