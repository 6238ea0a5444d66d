/*
 * Keeps the tab strip in step with the ViewPager. Each page selection calls the frame's selectTab
 * for that position with true, and swiping is turned off while page 2 is shown and back on for any
 * other page. The scroll callbacks only print their arguments.
 */
package com.ixdarel.hp.view.common;

import android.support.v4.view.ViewPager;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final TabFrameView frame;

    public TabPageChangeListener(TabFrameView frame) {
        this.frame = frame;
    }

    public void onPageScrollStateChanged(int state) {
        System.out.println("2:" + state);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        System.out.println("3:" + position + ":" + positionOffset + ":" + positionOffsetPixels);
    }

    public void onPageSelected(int position) {
        frame.selectTab(position, true);
        System.out.println("1:" + position);
        if (position == 2) {// 根据当前的位置
            frame.viewPager.swipeEnabled = false;
        } else {
            frame.viewPager.swipeEnabled = true;
        }
    }
}
