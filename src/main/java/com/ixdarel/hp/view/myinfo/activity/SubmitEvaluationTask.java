/*
 * Background task that reads the trimmed title and content from ComnentsActivity, adds doctorId,
 * recordId and the current userId, and posts them to the addEvaluate endpoint.
 */
package com.ixdarel.hp.view.myinfo.activity;

import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.utils.HttpRequest;

import java.util.HashMap;
import java.util.Map;

class SubmitEvaluationTask
  implements Runnable
{
  final ComnentsActivity host;

  SubmitEvaluationTask(ComnentsActivity host)
  {
    this.host = host;
  }

  @Override
  public void run()
  {
    try
    {
      // The inputs are read again when the task runs, so edits made after the click check are what
      // gets sent.
      String title = host.titleInput.getText().toString().trim();
      String content = host.contentInput.getText().toString().trim();
      Map data = new HashMap();
      data.put("doctorId", host.doctorId);
      data.put("recordId", host.recordId);
      data.put("content", content);
      data.put("title", title);
      data.put("userId", UserManager.getInstance().getUser().getUserId());
      new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientDepCtl.action?cmd=addEvaluate").post(data,
        new SubmitEvaluationCallback(this));
    } catch (Exception e)
    {
      // Exceptions thrown here are only printed and send no message to the handler.
      e.printStackTrace();
    }
  }
}
