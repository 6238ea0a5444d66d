/*
 * Back-button handler for PushRecordActivity: it finishes the activity, then sets the push-right
 * exit animation, which only applies when called right after finish.
 */
package com.ixdarel.hp.view.health.activity;

import android.view.View;

import com.ixdarel.hp.R;

class PushRecordBackListener implements android.view.View.OnClickListener {
    final PushRecordActivity activity;

    PushRecordBackListener(PushRecordActivity pushrecordactivity) {
        activity = pushrecordactivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
}
