/*
 * Click handler that closes the user screen, sliding it out with the push-right animations right
 * after finish().
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.view.View;

import com.ixdarel.hp.R;

class UserCloseClickListener
  implements View.OnClickListener
{
  final UserActivity host;

  UserCloseClickListener(UserActivity host)
  {
    this.host = host;
  }

  @Override
  public void onClick(View v)
  {
    host.finish();
    host.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
  }
}
