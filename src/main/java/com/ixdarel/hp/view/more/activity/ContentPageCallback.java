/*
 * Turns a content-page response into entries for the activity and reports the outcome through the
 * activity's handler. When the result code is 100, it clears recordList, passes each element of
 * the "rows" array to parseNews and posts message 1. Any other code, a JSON error or a request
 * error posts message 0 instead.
 */
package com.ixdarel.hp.view.more.activity;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ContentPageCallback implements ResultCallback {

    final ContentPageRunnable task;

    ContentPageCallback(ContentPageRunnable task) {
        this.task = task;
    }

    @Override
    public void onResult(int resultCode, Result result) {
        if (result.getResultCode() == 100) {
            // Cleared first so recordList holds only this response's rows. If a JSONException
            // stops the loop, the rows already parsed stay in the list.
            this.task.activity.recordList.clear();
            try {
                JSONArray data = new JSONObject(result.getResult()).getJSONArray("rows");
                for (int i = 0; i < data.length(); i++) {
                    this.task.activity.parseNews(data.getJSONObject(i));
                }
            } catch (JSONException e) {
                this.task.activity.handler.sendEmptyMessage(0);
                e.printStackTrace();
                return;
            }
            this.task.activity.handler.sendEmptyMessage(1);
        } else {
            this.task.activity.handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onError(Exception e) {
        this.task.activity.handler.sendEmptyMessage(0);
    }

}
