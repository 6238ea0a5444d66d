/*
 * Background task that posts the host's doctorId to the getDoctorEvaluate endpoint and passes the
 * response to an EvaluationsCallback built around this task.
 */
package com.ixdarel.hp.view.myinfo.activity;

import com.ixdarel.hp.utils.HttpRequest;

import java.util.HashMap;
import java.util.Map;

class LoadEvaluationsTask
  implements Runnable
{
  final ComnentsActivity host;

  LoadEvaluationsTask(ComnentsActivity host)
  {
    this.host = host;
  }

  @Override
  public void run()
  {
    try
    {
      Map data = new HashMap();
      data.put("doctorId", host.doctorId);
      new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientDepCtl.action?cmd=getDoctorEvaluate").post(data,
        new EvaluationsCallback(this));
    } catch (Exception e)
    {
      // Failures while building or posting the request are only printed, and no result reaches the
      // host from here.
      e.printStackTrace();
    }
  }
}
