/*
 * Back-button handler for SurgeryActivity: it finishes the activity, then sets the push-right exit
 * animation, which only applies when called right after finish.
 */
package com.ixdarel.hp.view.health.activity;

import android.view.View;

import com.ixdarel.hp.R;

class SurgeryBackListener implements android.view.View.OnClickListener {
    final SurgeryActivity activity;

    SurgeryBackListener(SurgeryActivity surgeryactivity) {
        activity = surgeryactivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
}
