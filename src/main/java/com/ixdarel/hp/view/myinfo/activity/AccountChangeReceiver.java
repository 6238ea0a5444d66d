/*
 * Refreshes the user screen's account area when the account-change broadcast arrives. With a
 * signed-in user it shows the account label and the logout button; otherwise it hides the button.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.app.UserManager;

class AccountChangeReceiver
  extends BroadcastReceiver
{
  final UserActivity host;

  public AccountChangeReceiver(UserActivity host)
  {
    this.host = host;
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    if ("com.ixdarel.hp.modify.user_action".equals(intent.getAction()))
    {
      // A user ID of -1 marks the signed-out state. In that case the account text is left as it
      // was and only the button is hidden.
      if (UserManager.getInstance().getUser().getUserId() != -1)
      {
        ((TextView) host.findView(R.id.my_count_display))
          .setText("当前账号:"
            + UserManager.getInstance().getUser().getAccount());
        host.findView(R.id.logout_btn).setVisibility(View.VISIBLE);
      } else
      {
        host.findView(R.id.logout_btn).setVisibility(View.GONE);
      }
    }
  }
}
