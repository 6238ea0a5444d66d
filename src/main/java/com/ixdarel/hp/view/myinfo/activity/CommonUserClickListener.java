/*
 * Click handler on UserActivity that opens CommonUserActivity with a fade transition only when
 * DialogUtil.checkLogin returns true for the host context.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.content.Intent;
import android.view.View;

import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.CommonUserActivity;
import com.ixdarel.hp.utils.DialogUtil;

class CommonUserClickListener
  implements View.OnClickListener
{
  final UserActivity host;

  CommonUserClickListener(UserActivity host)
  {
    this.host = host;
  }

  @Override
  public void onClick(View v)
  {
    // When the check returns false, this method starts nothing and applies no transition.
    if (DialogUtil.checkLogin(host.context))
    {
      host.startActivity(new Intent(host.context, CommonUserActivity.class));
      host.overridePendingTransition(R.anim.fade_in_center,
        R.anim.fade_in_long);
    }
  }
}
