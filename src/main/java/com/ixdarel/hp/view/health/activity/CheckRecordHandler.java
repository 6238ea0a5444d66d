/*
 * Turns messages from the check-record callback into screen updates on the activity. A what 0
 * message shows a no-data toast. A what 1 message decrypts the Result payload, parses it into
 * CheckItem objects appended to the activity's list, and rebinds the adapter. The progress dialog
 * is dismissed after every message.
 */
package com.ixdarel.hp.view.health.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.DesCbcCipher;
import com.ixdarel.hp.view.health.model.CheckItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理检查记录消息
 * 
 */
class CheckRecordHandler extends Handler {
	final CheckRecordActivity activity;
	
	CheckRecordHandler(CheckRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void dispatchMessage(Message msg) {
		// The base dispatch runs first, so any message callback or handleMessage override acts
		// before this switch.
		super.dispatchMessage(msg);
		switch (msg.what) {
			case 0:
				Toast.makeText(activity.context, "暂时无数据", Toast.LENGTH_SHORT).show();
				break;
			case 1:
				Result result = (Result) msg.obj;
				// 返回码为200时提示返回信息，否则解析数据列表
				if (result.getResultCode() == 200) {
					activity.showToast(result.getResultMessage());
				} else {
					try {
						String res = result.getResult();
						// The payload is decrypted through DesCbcCipher before parsing. A
						// JSONException lands in the catch below and leaves in the list any items
						// added before the failure.
						JSONArray array = new JSONArray(DesCbcCipher.decryptQuietly(res));
						for (int i = 0; i < array.length(); i ++) {
							CheckItem item = new CheckItem();
							JSONObject obj = array.getJSONObject(i);
							item.checkId = obj.getString("checkId");
							item.checkNum = obj.getString("checkNum");
							item.checkName = obj.getString("checkName");
							item.project = obj.getString("project");
							item.checkDate = obj.getString("checkDate");
							item.checkDept = obj.getString("checkDept");
							item.checkDoctor = obj.getString("checkDoctor");
							item.eventNo = obj.getString("eventNo");
							item.eventType = obj.getString("eventType");
							item.idNo = obj.getString("IDNo");
							item.ssn = obj.getString("SSN");
							item.idNo = obj.getString("IDNo");
							item.medicareNo = obj.getString("medicareNo");
							// Items are appended, not replaced, so entries already in the
							// activity's list are kept.
							activity.items.add(item);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				// Runs for what 1 whether or not parsing succeeded, so the adapter is always
				// rebound to the activity's list.
				activity.adapter.setItems(activity.items);
				activity.adapter.notifyDataSetChanged();
				break;
		}
		// The dismiss call is wrapped so an exception from it cannot escape dispatch. It also runs
		// for a what value this switch does not handle.
		try {
			activity.progressDialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
