/*
 * Click handler that closes the About screen with a push-right slide animation.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.view.View;

import com.ixdarel.hp.R;

class AboutFinishClickListener
  implements View.OnClickListener
{
  final AboutActivity host;

  AboutFinishClickListener(AboutActivity host)
  {
    this.host = host;
  }

  @Override
  public void onClick(View v)
  {
    host.finish();
    // Must follow finish() directly so the slide replaces the default exit animation.
    host.overridePendingTransition(R.anim.push_right_in,
      R.anim.push_right_out);
  }
}
