/*
 * Parses recommended content into Account objects for the info screen's pager and reports through
 * the activity's handler. Only a result code of 100 is parsed. For each row of "rows" it fills an
 * Account, adds it to pagerItems and creates a matching ImageView in pagerImages. Success posts
 * message 2. A non-100 code, a JSON error or a request error posts message 3.
 */
package com.ixdarel.hp.view.more.activity;

import android.widget.ImageView;

import com.ixdarel.hp.model.Account;
import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RecommendCallback implements ResultCallback {

    final RecommendRunnable task;

    RecommendCallback(RecommendRunnable task) {
        this.task = task;
    }

    @Override
    public void onResult(int resultCode, Result result) {
        if (result.getResultCode() == 100) {
            try {
                JSONArray data = new JSONObject(result.getResult()).getJSONArray("rows");
                // The array is sized to this response's row count, so pagerImages[i] pairs with
                // row i. If a JSONException ends the loop early, the slots from that row onward
                // stay null and message 3 is sent.
                this.task.activity.pagerImages = new ImageView[data.length()];
                for (int i = 0; i < data.length(); i++) {
                    JSONObject object = data.getJSONObject(i);
                    Account account = new Account();
                    account.setReleaseDate(object.getString("release_date"));
                    account.setContent(object.getString("content"));
                    account.setTitle(object.getString("title"));
                    // getInt and getString throw JSONException when a key is missing or cannot be
                    // converted, which ends parsing.
                    account.setContentId(Integer.valueOf(object.getInt("content_id")));
                    account.setSubtitle(object.getString("description"));
                    account.setContentImages(object.getString("content_img"));
                    account.setTitleImage(object.getString("title_img"));
                    account.setViews(Integer.valueOf(object.getInt("views")));
                    this.task.activity.pagerItems.add(account);
                    // 初始化图片组件
                    this.task.activity.pagerImages[i] = new ImageView(this.task.activity.context);
                    this.task.activity.pagerImages[i].setScaleType(ImageView.ScaleType.FIT_XY);
                }
            } catch (JSONException e) {
                this.task.activity.handler.sendEmptyMessage(3);
                e.printStackTrace();
                return;
            }
            this.task.activity.handler.sendEmptyMessage(2);
        } else {
            this.task.activity.handler.sendEmptyMessage(3);
        }
    }

    @Override
    public void onError(Exception e) {
        this.task.activity.handler.sendEmptyMessage(3);
    }

}
