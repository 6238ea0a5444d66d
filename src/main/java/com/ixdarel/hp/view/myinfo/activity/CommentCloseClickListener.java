/*
 * Click handler that closes the host ComnentsActivity by calling finish, with no confirmation and
 * no transition override.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.view.View;

class CommentCloseClickListener
  implements View.OnClickListener
{
  final ComnentsActivity host;

  CommentCloseClickListener(ComnentsActivity host)
  {
    this.host = host;
  }

  @Override
  public void onClick(View v)
  {
    host.finish();
  }
}
