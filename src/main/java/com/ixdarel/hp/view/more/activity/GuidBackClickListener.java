/*
 * Closes the guide activity when its back control is clicked.
 */
package com.ixdarel.hp.view.more.activity;

import android.view.View;

import com.ixdarel.hp.R;

class GuidBackClickListener implements View.OnClickListener {

    final HospitalGuidActivity activity;

    GuidBackClickListener(HospitalGuidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Calling the transition override right after finish makes the exit use the back
        // animations.
        this.activity.finish();
        // 过渡动画
        this.activity.overridePendingTransition(R.anim.back_in, R.anim.back_out);
    }

}
