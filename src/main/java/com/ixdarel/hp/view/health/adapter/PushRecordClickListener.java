/*
 * Opens the push record detail screen for one row's record, passing it as the "record_data" intent
 * extra.
 */
package com.ixdarel.hp.view.health.adapter;

import android.content.Intent;
import android.view.View;

import com.ixdarel.hp.view.health.activity.PushRecordDetailActivity;
import com.ixdarel.hp.view.health.model.HealthPushRecord;

class PushRecordClickListener implements View.OnClickListener {
    final PushRecordAdapter adapter;
    private final HealthPushRecord record;

    PushRecordClickListener(PushRecordAdapter adapter, HealthPushRecord record) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PushRecordDetailActivity.class);
        // Sends the record captured when this listener was made at bind time.
        intent.putExtra("record_data", record);
        // Required so startActivity works when the adapter's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
