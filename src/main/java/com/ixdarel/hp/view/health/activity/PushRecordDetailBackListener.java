/*
 * Ends the PushRecordDetailActivity it was constructed with by calling finish when the view
 * carrying this listener is clicked.
 */
package com.ixdarel.hp.view.health.activity;

import android.view.View;

class PushRecordDetailBackListener implements android.view.View.OnClickListener {
    final PushRecordDetailActivity activity;

    PushRecordDetailBackListener(PushRecordDetailActivity pushrecorddetailactivity) {
        activity = pushrecorddetailactivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
