/*
 * Applies the results of background loads to the info screen on the looper of the thread that
 * created this handler. Messages 0 and 1 end a paged list load, and 2 and 3 end the recommendation
 * pager load. Any other code is ignored.
 */
package com.ixdarel.hp.view.more.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ixdarel.hp.R;

class InfoHandler extends Handler {

    final HospitalInfoActivity activity;

    InfoHandler(HospitalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // 隐藏加载动画
                this.activity.loading = false;
                this.activity.footer.setVisibility(View.GONE);
                this.activity.showToast(R.string.err_load);
                break;
            case 1:
                // 隐藏加载动画
                this.activity.loading = false;
                this.activity.footer.setVisibility(View.GONE);
                // With a null list, the loading state is still cleared but nothing else changes.
                if (this.activity.recordList == null) {
                    break;
                }
                if (this.activity.recordList.isEmpty()) {
                    this.activity.showToast(R.string.not_lastpage);
                } else {
                    // 列表加页
                    this.activity.pageIndex++;
                    this.activity.newsList.addAll(this.activity.recordList);
                    // 刷新列表
                    this.activity.newsAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                // RecommendCallback fills pagerItems before it sends message 2.
                if (this.activity.pagerItems.isEmpty()) {
                    this.activity.showToast(R.string.not_lastpage);
                } else {
                    this.activity.bindPager();
                }
                break;
            case 3:
                this.activity.showToast(R.string.err_load);
                break;
        }
    }

}
