/*
 * Click handler that closes LoginActivity and then applies a push-right animation; the override
 * follows finish so that it applies to this exit.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.view.View;

import com.ixdarel.hp.R;

class LoginCloseClickListener
  implements View.OnClickListener
{
  final LoginActivity host;

  LoginCloseClickListener(LoginActivity host)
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
