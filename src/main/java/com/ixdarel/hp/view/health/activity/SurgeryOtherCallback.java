/*
 * Passes the decrypted reply of the surgery-other request to the activity's parseRecords. It then
 * posts message 1, so the handler shows activity.records. A JSONException from parsing posts
 * message 0 first, and message 1 still follows. A request error posts only 0.
 */
package com.ixdarel.hp.view.health.activity;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.DesCbcCipher;
import com.ixdarel.hp.utils.ResultCallback;

import org.json.JSONException;

class SurgeryOtherCallback implements ResultCallback {
	final SurgeryOtherLoader loader;

	SurgeryOtherCallback(SurgeryOtherLoader surgeryotherloader) {
		super();
		loader = surgeryotherloader;
	}

	@Override
	public void onResult(int i, Result result) {
		try {
			loader.activity.parseRecords(DesCbcCipher.decryptQuietly(result.getResult()));
		} catch (JSONException jsonexception) {
			loader.activity.handler.sendEmptyMessage(0);
			jsonexception.printStackTrace();
		}
		loader.activity.handler.sendEmptyMessage(1);
	}

	@Override
	public void onError(Exception exception) {
		loader.activity.handler.sendEmptyMessage(0);
	}
}
