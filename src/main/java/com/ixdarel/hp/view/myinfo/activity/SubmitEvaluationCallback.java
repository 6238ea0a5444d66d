/*
 * Result listener for SubmitEvaluationTask that reports to the ComnentsActivity handler, sending
 * message 2 on any result and message 0 on error.
 */
package com.ixdarel.hp.view.myinfo.activity;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;

class SubmitEvaluationCallback
  implements ResultCallback
{
  final SubmitEvaluationTask host;

  SubmitEvaluationCallback(SubmitEvaluationTask host)
  {
    this.host = host;
  }

  @Override
  public void onResult(int resultCode, Result result)
  {
    // Neither resultCode nor result is inspected, so any server reply sends 2.
    host.host.handler.sendEmptyMessage(2);
  }

  @Override
  public void onError(Exception ex)
  {
    host.host.handler.sendEmptyMessage(0);
  }
}
