/*
 * Caches a push row's child views so getView can bind them without searching the layout again.
 */
package com.ixdarel.hp.view.health.adapter;

import android.view.View;
import android.widget.TextView;

class PushRecordViewHolder {
    public TextView title;
    public TextView date;
    public View detailView;

    final PushRecordAdapter adapter;

    PushRecordViewHolder(PushRecordAdapter adapter) {
        this.adapter = adapter;
    }
}
