/*
 * Caches one check row's two text views, detail view and owning adapter for reuse.
 */
package com.ixdarel.hp.view.health.adapter;

import android.view.View;
import android.widget.TextView;

class CheckViewHolder {
    public TextView numView;
    public TextView nameView;
    public View detailView;

    final CheckListAdapter adapter;

    CheckViewHolder(CheckListAdapter adapter) {
        this.adapter = adapter;
    }
}
