/*
 * Parses a JSON string, reads its "content" field, and passes a HealthPushRecord with today's date
 * and the given title to PushRecordStore.savePushRecord, whose Context must stay usable until run
 * executes.
 */
package com.ixdarel.hp;

import android.content.Context;
import android.text.format.DateFormat;

import com.ixdarel.hp.view.health.PushRecordStore;
import com.ixdarel.hp.view.health.model.HealthPushRecord;

import java.util.Date;

import org.json.JSONObject;

// Stores the "content" of a received push message as a dated record.
class PushRecordTask implements Runnable {
    private final String jsonText;
    private final String title;
    private final Context context;

    final MyReceiver receiver;

    PushRecordTask(MyReceiver receiver, String jsonText, String title, Context context) {
        this.receiver = receiver;
        this.jsonText = jsonText;
        this.title = title;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            JSONObject content = new JSONObject(jsonText);
            // getString throws JSONException when "content" is absent, so nothing is saved in that
            // case.
            String contentText = content.getString("content");

            HealthPushRecord record = new HealthPushRecord();
            // The date has day precision, so records saved on the same day share the same string.
            record.date = DateFormat.format("yyyy-MM-dd", new Date()).toString();
            record.title = title;
            record.content = contentText;

            PushRecordStore.savePushRecord(context, record);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
