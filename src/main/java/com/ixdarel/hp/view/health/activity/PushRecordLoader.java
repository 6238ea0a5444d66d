/*
 * Loads push records from PushRecordStore into the activity's items field and reports the outcome
 * to the activity's handler as an empty message.
 */
package com.ixdarel.hp.view.health.activity;

import com.ixdarel.hp.view.health.PushRecordStore;

class PushRecordLoader implements Runnable {
    final PushRecordActivity activity;

    PushRecordLoader(PushRecordActivity pushrecordactivity) {
        activity = pushrecordactivity;
    }

    @Override
    public void run() {
        try {
            activity.items = PushRecordStore.loadPushRecords(activity.context);
            // items is set before message 1 is sent, so the handler can read the loaded list; any
            // exception sends message 0 instead.
            activity.handler.sendEmptyMessage(1);
        } catch (Exception exception) {
            exception.printStackTrace();
            activity.handler.sendEmptyMessage(0);
        }
    }
}
