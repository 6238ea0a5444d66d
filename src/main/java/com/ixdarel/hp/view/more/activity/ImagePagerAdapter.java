/*
 * Drives a ViewPager from the activity's pagerImages array, which supplies both the page count and
 * the page views themselves.
 */
package com.ixdarel.hp.view.more.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

class ImagePagerAdapter extends PagerAdapter {

    final HospitalInfoActivity activity;

    ImagePagerAdapter(HospitalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(this.activity.pagerImages[position]);
    }

    @Override
    public int getCount() {
        // Reads the array on each call, so the count follows whichever array the activity
        // currently holds.
        return this.activity.pagerImages.length;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(this.activity.pagerImages[position]);
        // The view itself is returned as the page key, which isViewFromObject relies on.
        return this.activity.pagerImages[position];
    }

    @Override
    public boolean isViewFromObject(View container, Object obj) {
        // Compares by identity because instantiateItem returns the page view as its own key.
        return container == obj;
    }

}
