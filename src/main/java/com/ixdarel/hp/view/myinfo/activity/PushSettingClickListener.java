/*
 * Click handler that toggles the stored push_setting flag through AppInfoUtils and swaps the given
 * icon to match.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.view.View;
import android.widget.ImageView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.AppInfoUtils;

class PushSettingClickListener
  implements View.OnClickListener
{
  final UserActivity host;
  private final ImageView pushIcon;

  PushSettingClickListener(UserActivity host, ImageView pushIcon)
  {
    this.host = host;
    this.pushIcon = pushIcon;
  }

  @Override
  public void onClick(View v)
  {
    // An unset flag reads as true, so the first click turns push off and shows setting_close.
    boolean res = AppInfoUtils.getInstance(host.context).getBoolean(
      "push_setting", true);
    // Each branch writes the opposite of the value just read, which keeps the icon and the stored
    // flag in step.
    if (res)
    {
      this.pushIcon
        .setImageResource(R.drawable.setting_close);
      AppInfoUtils.getInstance(host.context).putBoolean("push_setting",
        false);
    } else
    {
      this.pushIcon.setImageResource(R.drawable.setting_open);
      AppInfoUtils.getInstance(host.context).putBoolean("push_setting",
        true);
    }
  }
}
