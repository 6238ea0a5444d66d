/*
 * Dialog button handler for LoginActivity that shows a progress dialog with the exsit_account text
 * and then runs CheckUserTask through ThreadUtils.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.content.DialogInterface;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.utils.ThreadUtils;

class LoginFlow
  implements DialogInterface.OnClickListener
{
  final LoginActivity host;

  LoginFlow(LoginActivity host)
  {
    this.host = host;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // The dialog is stored on the host rather than kept locally, so other code holding the host
    // can reach it later.
    host.progressDialog = DialogUtil.createProgressDialog(host.context,
      host.loadString(R.string.exsit_account), false);
    host.progressDialog.show();
    ThreadUtils.execute(new CheckUserTask(this));
  }
}
