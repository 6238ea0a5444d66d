/*
 * Opens the check detail screen for one list row's check item, passing the item as the
 * "check_data" intent extra.
 */
package com.ixdarel.hp.view.health.adapter;

import android.content.Intent;
import android.view.View;

import com.ixdarel.hp.view.health.activity.CheckDetailActivity;
import com.ixdarel.hp.view.health.model.CheckItem;

class CheckItemClickListener implements View.OnClickListener {
    final CheckListAdapter adapter;
    private final CheckItem item;

    CheckItemClickListener(CheckListAdapter adapter, CheckItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, CheckDetailActivity.class);
        intent.putExtra("check_data", item);
        // Needed so startActivity succeeds when the adapter's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
