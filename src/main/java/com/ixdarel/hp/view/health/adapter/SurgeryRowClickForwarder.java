/*
 * Makes a tap anywhere on a surgery row act like a tap on its detail view, reusing that view's
 * click listener.
 */
package com.ixdarel.hp.view.health.adapter;

import android.view.View;

class SurgeryRowClickForwarder implements View.OnClickListener {
    final SurgeryAdapter adapter;
    private final SurgeryViewHolder holder;

    SurgeryRowClickForwarder(SurgeryAdapter adapter, SurgeryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.detailView.performClick();
    }
}
