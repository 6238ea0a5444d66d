/*
 * Click handler on UserActivity that sends a signed-out user to LoginActivity with a login hint
 * toast, and otherwise opens AddUserActivity to add a user.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.AddUserActivity;
import com.ixdarel.hp.app.UserManager;

class AddUserClickListener
  implements View.OnClickListener
{
  final UserActivity host;

  AddUserClickListener(UserActivity host)
  {
    this.host = host;
  }

  @Override
  public void onClick(View v)
  {
    // A user id of -1 is treated as no signed-in user.
    if (UserManager.getInstance().getUser().getUserId() == -1)
    {
      host.context.startActivity(new Intent(host.context,
        LoginActivity.class));
      host.overridePendingTransition(R.anim.fade_in_center,
        R.anim.fade_in_long);
      Toast.makeText(host.context,
        host.context.getString(R.string.login_hint), Toast.LENGTH_SHORT)
        .show();
    } else
    {
      Intent intent = new Intent(host.context, AddUserActivity.class);
      // The isChild extra is set to false for this entry point.
      intent.putExtra("isChild", false);
      host.context.startActivity(intent);
      host.overridePendingTransition(R.anim.fade_in_center,
        R.anim.fade_in_long);
    }
  }
}
