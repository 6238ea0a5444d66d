/*
 * Converts the evaluations response into DownloadInfo entries appended to host.host.comments. It
 * then signals the handler with 1 on success, or with 0 on a network or JSON failure. These are
 * the same codes CommentHandler reads as refresh and failure.
 */
package com.ixdarel.hp.view.myinfo.activity;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;
import com.ixdarel.hp.view.myinfo.model.DownloadInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class EvaluationsCallback
  implements ResultCallback
{
  final LoadEvaluationsTask host;

  EvaluationsCallback(LoadEvaluationsTask host)
  {
    this.host = host;
  }

  @Override
  public void onResult(int resultCode, Result result)
  {
    try
    {
      JSONArray array = new JSONArray(result.getResult());
      for (int i = 0; i < array.length(); i++)
      {
        DownloadInfo info = new DownloadInfo();
        JSONObject json = array.getJSONObject(i);
        info.setContent(json.getString("content"));
        info.setCreateTime(json.getString("createTime"));
        info.setTitle(json.getString("title"));
        JSONObject user = json.getJSONObject("user");
        info.setEvaluator(user.getString("realName"));
        // Entries are appended as they parse, so if a later object is malformed, the earlier ones
        // stay in the list even though code 0 is sent.
        host.host.comments.add(info);
      }
      host.host.handler.sendEmptyMessage(1);
    } catch (JSONException e)
    {
      host.host.handler.sendEmptyMessage(0);
      e.printStackTrace();
    }
  }

  @Override
  public void onError(Exception ex)
  {
    host.host.handler.sendEmptyMessage(0);
  }
}
