package com.ixdarel.hp.view.health.activity;

import android.view.View;

class PushRecordBackListener implements android.view.View.OnClickListener {
    final PushRecordActivity activity;

    PushRecordBackListener(PushRecordActivity pushrecordactivity) {
        activity = pushrecordactivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        activity.overridePendingTransition(0x7f040005, 0x7f040003);
    }
}
