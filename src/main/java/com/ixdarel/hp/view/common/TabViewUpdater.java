/*
 * Restyles one tab label as selected or unselected. It picks a background by the tab's place in
 * the frame's tab list and sets white text when selected, otherwise the frame's normal text color.
 */
package com.ixdarel.hp.view.common;

import android.graphics.Color;
import android.widget.TextView;

import com.ixdarel.hp.R;

class TabViewUpdater implements Runnable {

    private final int position;
    private final boolean selected;
    final TabFrameView frame;

    TabViewUpdater(TabFrameView frame, int position, boolean selected) {
        this.frame = frame;
        this.position = position;
        this.selected = selected;
    }

    public void run() {

        TextView tabView = this.frame.tabViews.get(this.position);
        // Position 0 is tested first, so a lone tab gets the left style. With four tabs, selecting
        // position 3 picks nav_tab_right_on and selecting position 1 picks nav_tab_mid_on.
        int resId = R.drawable.nav_tab_mid;

        // Unselected tabs all share one background; selected ones depend on their position
        if (this.position == 0) {
            resId = this.selected ? R.drawable.nav_tab_left_on : R.drawable.nav_tab_mid;
        } else if (this.position == this.frame.tabViews.size() - 1) {
            resId = this.selected ? R.drawable.nav_tab_right_on : R.drawable.nav_tab_mid;
        } else {
            resId = this.selected ? R.drawable.nav_tab_mid_on : R.drawable.nav_tab_mid;
        }
        tabView.setBackgroundResource(resId);
        tabView.setTextColor(selected ? Color.WHITE : this.frame.normalTextColor);
    }
}
