/*
 * Opens the detail screen for a clicked page item and passes that item along as the "content"
 * extra.
 */
package com.ixdarel.hp.view.more.activity;

import android.content.Intent;

import com.ixdarel.hp.view.common.PageClickListener;

import java.io.Serializable;

class ItemOpenListener implements PageClickListener {

    final HospitalInfoActivity activity;

    ItemOpenListener(HospitalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageClick(int index) {
        Intent detail = new Intent(this.activity.context, HospitalInfoDetailActivity.class);
        // Entries of pagerItems must be Serializable, or this cast throws, and the index must lie
        // within pagerItems.
        detail.putExtra("content", (Serializable) this.activity.pagerItems.get(index));
        // 启动详情页
        this.activity.startActivity(detail);
    }

}
