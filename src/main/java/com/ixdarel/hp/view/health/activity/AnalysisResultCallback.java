/*
 * Turns the reply of the analysis-item request into AnalysisResultItem objects appended to
 * AnalysisResultlActivity.items. It then signals the activity's handler: 1 when the whole array
 * parsed, 0 when the JSON failed or the request errored. The handler then gives the list to the
 * adapter.
 */
package com.ixdarel.hp.view.health.activity;

import android.util.Log;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.DesCbcCipher;
import com.ixdarel.hp.utils.ResultCallback;
import com.ixdarel.hp.view.health.model.AnalysisResultItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AnalysisResultCallback implements ResultCallback {
	final AnalysisResultLoader loader;

	AnalysisResultCallback(
			AnalysisResultLoader resultloader) {
		super();
		loader = resultloader;
	}

	@Override
	public void onResult(int i, Result result) {
		String reply;
		try {
			Log.i("test", result.getResult());
			reply = result.getResult();
			// The reply goes through DesCbcCipher.decryptQuietly, and its output must be the text
			// of a JSON array of objects.
			reply = DesCbcCipher.decryptQuietly(reply);
			JSONArray jsonarray = new JSONArray(
					reply);
			// Every object must carry all eight keys; getString throws on a missing one, which
			// ends the loop. Items added before that stay in the list, because the list is
			// appended to, not rebuilt.
			for (int k = 0; k < jsonarray.length(); k++) {
				AnalysisResultItem analysisresultitem = new AnalysisResultItem();
				JSONObject jsonobject = jsonarray.getJSONObject(k);
				analysisresultitem.num = jsonobject.getString("Num");
				analysisresultitem.listId = jsonobject.getString("ListId");
				analysisresultitem.className = jsonobject
						.getString("className");
				analysisresultitem.result = jsonobject.getString("result");
				analysisresultitem.units = jsonobject.getString("units");
				analysisresultitem.lowerLimit = jsonobject
						.getString("lowerLimit");
				analysisresultitem.upperLimit = jsonobject
						.getString("upperLimit");
				analysisresultitem.hint = jsonobject.getString("hint");
				loader.activity.items.add(analysisresultitem);
			}
		} catch (JSONException jsonexception) {
			loader.activity.handler.sendEmptyMessage(0);
			jsonexception.printStackTrace();
			return;
		}
		// Reached only when every element parsed; an empty array still sends 1, and the list then
		// shows no rows.
		loader.activity.handler.sendEmptyMessage(1);
	}

	@Override
	public void onError(Exception exception) {
		loader.activity.handler.sendEmptyMessage(0);
	}
}
