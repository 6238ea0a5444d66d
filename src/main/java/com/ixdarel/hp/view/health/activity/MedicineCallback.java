/*
 * Parses the decrypted medicine query response into CostRecord rows on the MedicineLoadTask's
 * activity and signals its handler. Success and parse failure both end with message 1, so the list
 * is rebound even after a failure. Transport errors send only message 0.
 */
package com.ixdarel.hp.view.health.activity;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.DesCbcCipher;
import com.ixdarel.hp.utils.ResultCallback;
import com.ixdarel.hp.view.health.model.CostRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器查询事件处理器
 */
class MedicineCallback implements ResultCallback {
	final MedicineLoadTask task;
	
	MedicineCallback(MedicineLoadTask task) {
		this.task = task;
	}
	
	@Override
	public void onResult(int resultCode, Result r) {
		try {
			String result = r.getResult();
			
			JSONArray array = new JSONArray(DesCbcCipher.decryptQuietly(result));
			for (int i = 0; i < array.length(); i++) {
				CostRecord record = new CostRecord();
				JSONObject object = array.getJSONObject(i);
				
				record.id = object.getString("id");
				record.name = object.getString("name");
				record.date = object.getString("date");
				record.cost = object.getString("cost");
				task.activity.items.add(record);
			}
		} catch (JSONException e) {
			task.activity.handler.sendEmptyMessage(0);
			e.printStackTrace();
		}
		task.activity.handler.sendEmptyMessage(1);
	}

	@Override
	public void onError(Exception e) {
		task.activity.handler.sendEmptyMessage(0);
	}
}
