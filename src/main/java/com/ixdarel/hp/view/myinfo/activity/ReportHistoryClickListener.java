/*
 * Click handler on UserActivity that opens ReportHisActivity with a fade transition, but only when
 * DialogUtil.checkLogin returns true for the host context.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.content.Intent;
import android.view.View;

import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.ReportHisActivity;
import com.ixdarel.hp.utils.DialogUtil;

class ReportHistoryClickListener
  implements View.OnClickListener
{
  final UserActivity host;

  ReportHistoryClickListener(UserActivity host)
  {
    this.host = host;
  }

  @Override
  public void onClick(View v)
  {
    if (DialogUtil.checkLogin(host.context))
    {
      // The activity is started through host.context, while the transition is still applied on the
      // host activity.
      host.context.startActivity(new Intent(host.context,
        ReportHisActivity.class));
      host.overridePendingTransition(R.anim.fade_in_center,
        R.anim.fade_in_long);
    }
  }
}
