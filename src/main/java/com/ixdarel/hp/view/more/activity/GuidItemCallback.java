/*
 * Forwards tab selections to the guide activity's page array.
 */
package com.ixdarel.hp.view.more.activity;

import com.ixdarel.hp.view.common.TabSelectListener;

class GuidItemCallback implements TabSelectListener {

    final HospitalGuidActivity activity;

    GuidItemCallback(HospitalGuidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int index) {
        // The index must lie within pages, and initView runs again on every selection of that tab.
        this.activity.pages[index].initView();
    }

}
