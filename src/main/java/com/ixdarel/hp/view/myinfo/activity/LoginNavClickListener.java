/*
 * Click handler on UserActivity that opens LoginActivity with a fade transition only when no user
 * is signed in.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.content.Intent;
import android.view.View;

import com.ixdarel.hp.R;
import com.ixdarel.hp.app.UserManager;

class LoginNavClickListener
  implements View.OnClickListener
{
  final UserActivity host;

  LoginNavClickListener(UserActivity host)
  {
    this.host = host;
  }

  @Override
  public void onClick(View v)
  {
    // A user id of -1 means signed out; for any other id the click does nothing.
    if (UserManager.getInstance().getUser().getUserId() == -1)
    {
      host.context.startActivity(new Intent(host.context, LoginActivity.class));
      host.overridePendingTransition(R.anim.fade_in_center, R.anim.fade_in_long);
    }
  }
}
