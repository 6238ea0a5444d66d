/*
 * Click handler for a UserActivity view that opens AboutActivity from the host's context and then
 * applies a fade transition.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.content.Intent;
import android.view.View;

import com.ixdarel.hp.R;

class AboutNavClickListener
  implements View.OnClickListener
{
  final UserActivity host;

  AboutNavClickListener(UserActivity host)
  {
    this.host = host;
  }

  @Override
  public void onClick(View v)
  {
    host.startActivity(new Intent(host.context, AboutActivity.class));
    host.overridePendingTransition(R.anim.fade_in_center, R.anim.fade_in_long);
  }
}
