/*
 * Makes a tap anywhere on a check row act like a tap on its detail view, reusing that view's click
 * listener.
 */
package com.ixdarel.hp.view.health.adapter;

import android.view.View;

class CheckRowClickForwarder implements View.OnClickListener {
    final CheckListAdapter adapter;
    private final CheckViewHolder holder;

    CheckRowClickForwarder(CheckListAdapter adapter, CheckViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.detailView.performClick();
    }
}
