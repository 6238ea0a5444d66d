package com.ixdarel.hp.view.health.activity;

import android.view.View;

class AnalysisBackListener implements android.view.View.OnClickListener {
    final AnalysisActivity activity;

    AnalysisBackListener(AnalysisActivity analysisactivity) {
        activity = analysisactivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        activity.overridePendingTransition(0x7f040005, 0x7f040003);
    }
}
