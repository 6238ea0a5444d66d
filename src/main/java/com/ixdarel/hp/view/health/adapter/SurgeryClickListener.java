/*
 * Opens the surgery detail screen for one row's surgery item, passing the item and a header title
 * taken from the surgery list string resource.
 */
package com.ixdarel.hp.view.health.adapter;

import android.content.Intent;
import android.view.View;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.health.activity.SurgeryDetailActivity;
import com.ixdarel.hp.view.health.model.SurgeryItem;

class SurgeryClickListener implements View.OnClickListener {
    final SurgeryAdapter adapter;
    private final SurgeryItem surgery;

    SurgeryClickListener(SurgeryAdapter adapter, SurgeryItem surgery) {
        this.adapter = adapter;
        this.surgery = surgery;
    }

    @Override
    public void onClick(View v) {
        // Looked up on each click, so it uses the adapter context's current resources.
        String headerTitle = adapter.context.getString(R.string.txt_surgery_list);
        Intent intent = new Intent(adapter.context, SurgeryDetailActivity.class);
        intent.putExtra("header_title", headerTitle);
        intent.putExtra("surgery_data", surgery);
        // Lets startActivity succeed from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
