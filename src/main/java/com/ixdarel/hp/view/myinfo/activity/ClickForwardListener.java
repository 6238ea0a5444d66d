/*
 * Click handler that forwards any click to the host's login_layout view, so this view triggers
 * whatever listener login_layout has.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.view.View;

import com.ixdarel.hp.R;

class ClickForwardListener
  implements View.OnClickListener
{
  final UserActivity host;

  ClickForwardListener(UserActivity host)
  {
    this.host = host;
  }

  @Override
  public void onClick(View v)
  {
    host.findView(R.id.login_layout).performClick();
  }
}
