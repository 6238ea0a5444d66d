/*
 * Signs the user out on click. It saves a blank profile, clears the current user, and resets the
 * account label, logout button and toast.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.model.ExtendedProfile;
import com.ixdarel.hp.utils.AppInfoUtils;

class LogoutClickListener
  implements View.OnClickListener
{
  final UserActivity host;

  LogoutClickListener(UserActivity host)
  {
    this.host = host;
  }

  @Override
  public void onClick(View v)
  {
    ExtendedProfile profile = new ExtendedProfile();
    // IDs of -1 and empty strings form the signed-out profile; other screens test getUserId() ==
    // -1 to detect it.
    profile.setUserId(-1);
    profile.setParentUserId(-1);
    profile.setRealName("");
    profile.setPassword("");
    profile.setPhoneNumber("");
    profile.setIdCardNum("");
    profile.setMedicalCardNum("");
    profile.setYbCardNum("");
    try
    {
      // A failed save is only logged; the in-memory user is still cleared and the screen still
      // updated.
      AppInfoUtils.getInstance(host.context).saveProfile(profile);
    } catch (Exception e1)
    {
      e1.printStackTrace();
    }

    UserManager.getInstance().setUser(host.context, null);
    ((TextView) host.findView(R.id.my_count_display)).setText(R.string.nologin);
    host.findView(R.id.logout_btn).setVisibility(View.GONE);
    Toast.makeText(host.context, R.string.logout_success, Toast.LENGTH_SHORT)
      .show();
  }
}
