/*
 * Holds one surgery row's date, dept and detail views with its adapter, kept in the row tag.
 */
package com.ixdarel.hp.view.health.adapter;

import android.view.View;
import android.widget.TextView;

class SurgeryViewHolder {
    public TextView dateView;
    public TextView deptView;
    public View detailView;

    final SurgeryAdapter adapter;

    SurgeryViewHolder(SurgeryAdapter adapter) {
        this.adapter = adapter;
    }
}
