package com.ixdarel.hp.view.health.activity;

import android.view.View;

class SurgeryBackListener implements android.view.View.OnClickListener {
    final SurgeryActivity activity;

    SurgeryBackListener(SurgeryActivity surgeryactivity) {
        activity = surgeryactivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        activity.overridePendingTransition(0x7f040005, 0x7f040003);
    }
}
