/*
 * Makes a tap anywhere on a push record row act like a tap on its detail view, so both open the
 * same record.
 */
package com.ixdarel.hp.view.health.adapter;

import android.view.View;

class PushRowClickForwarder implements View.OnClickListener {
    final PushRecordAdapter adapter;
    private final PushRecordViewHolder holder;

    PushRowClickForwarder(PushRecordAdapter adapter, PushRecordViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.detailView.performClick();
    }
}
