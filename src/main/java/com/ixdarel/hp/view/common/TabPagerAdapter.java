/*
 * Supplies the tab frame's page views to its ViewPager, adding a page to the container when the
 * pager asks for it and removing the page at that position when the pager drops it.
 */
package com.ixdarel.hp.view.common;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TabPagerAdapter extends PagerAdapter {

    final TabFrameView frame;// 调用这个类的对象
    private List pages;// 页面对象，采用普通的View

    public TabPagerAdapter(TabFrameView frame, List pages) {
        this.frame = frame;
        this.pages = pages;// 页面信息
    }

    /**
     * When the frame's selected tab is 2, page 2 is added whatever position was requested,
     * otherwise the page at that position; pages therefore needs at least three views for the
     * first case.
     */
    public View addPage(ViewGroup container, int position) {// 增加一个页面

        View page;
        if (this.frame.selectedTab == 2) {
            page = (View) this.pages.get(2);
        } else {
            page = (View) this.pages.get(position);
        }
        container.addView(page, page.getLayoutParams());
        return page;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) this.pages.get(position));
    }

    public int getCount() {
        return this.pages.size();
    }

    public Object instantiateItem(ViewGroup container, int position) {
        return addPage(container, position);
    }

    /**
     * instantiateItem returns the page view itself, so identity comparison is enough to match a
     * view to its key object.
     */
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
