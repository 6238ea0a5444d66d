/*
 * Handles the login screen's request results on the main thread, keyed by message code. Code 100
 * switches from the verify layout to the code layout, and 300 returns from the password layout to
 * the login layout. Code 200 reports a load failure, and 400 completes a login. A successful login
 * is saved as the current profile and announced by broadcast, optionally remembered in encrypted
 * form, and the screen then closes.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ixdarel.hp.R;
import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.model.ExtendedProfile;
import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.AppInfoUtils;
import com.ixdarel.hp.utils.DesCipher;

import org.json.JSONObject;

class LoginHandler
  extends Handler
{
  final LoginActivity host;

  LoginHandler(LoginActivity host)
  {
    this.host = host;
  }

  @Override
  public void handleMessage(Message msg)
  {
    // Dismissed before the switch, so the progress dialog closes for every code, including unknown
    // ones.
    host.dismissProgress();
    switch (msg.what)
    {
      case 100:
      {
        Result result = (Result) msg.obj;
        // A result code of 200 here only shows the server's message; any other code advances the
        // screen to the code layout.
        if (result.getResultCode() == 200)
        {
          host.showToast(result.getResultMessage());
        } else
        {
          host.verifyLayout.setVisibility(View.GONE);
          host.codeLayout.setVisibility(View.VISIBLE);
        }

      }
      break;
      case 200:
        host.showToast(host.loadString(R.string.load_fail));
        break;
      case 300:
        host.headerView.setTitle(host.getString(R.string.dispose_code));
        if (((Result) msg.obj).getResultCode() == 200)
        {
          host.showToast(host.loadString(R.string.modify_password_success));
        } else
        {
          // State 2 shows change_password_hit and any other state shows regedit_password_hit. Both
          // paths then reset state to 1 and show the login form.
          if (host.state == 2)
          {
            host.showToast(host.loadString(R.string.change_password_hit));
          } else
          {
            host.showToast(host.loadString(R.string.regedit_password_hit));
          }
          host.state = 1;
          host.passwordLayout.setVisibility(View.GONE);
          host.loginLayout.setVisibility(View.VISIBLE);
        }
        break;
      case 400:
      {
        Result result = (Result) msg.obj;
        // As in case 100, code 200 only shows the server's message, and the screen stays open.
        if (result.getResultCode() == 200)
        {
          host.showToast(result.getResultMessage());
          return;
        } else
        {

          try
          {
            JSONObject user = new JSONObject(result.getResult());
            ExtendedProfile profile = new ExtendedProfile();
            // A missing key, or a failing save, lands in the catch below, which shows a load
            // failure and returns before anything is broadcast.
            profile.setUserId(user.getInt("userId"));
            profile.setParentUserId(user.getInt("parentUserId"));

            profile.setRealName(user.getString("realName"));
            profile.setPassword(user.getString("password"));
            profile.setPhoneNumber(user.getString("phoneNumber"));
            profile.setIdCardNum(user.getString("idCardNum"));
            profile.setYbCardNum(user.getString("ybCardNum"));
            profile.setMedicalCardNum(user.getString("medicalCardNum"));

            AppInfoUtils.getInstance(host.context).saveProfile(profile);
            UserManager.getInstance().setUser(host.context, profile);
          } catch (Exception e)
          {
            e.printStackTrace();
            host.showToast(host.loadString(R.string.load_fail));
            return;
          }

          // Sent after the profile is saved and set, so receivers such as AccountChangeReceiver
          // read the new user.
          host.sendBroadcast(new Intent(
            "com.ixdarel.hp.modify.user_action"));

          // 记住密码
          if (AppInfoUtils.getInstance(host.context).getBoolean(
            "remmenber_setting", false))
          {
            // 保存用户名与密码
            try
            {
              // Account and password are saved in separate try blocks, so a failure encrypting one
              // does not skip the other.
              AppInfoUtils.getInstance(host.context).putString(
                "remmenber_account",
                DesCipher.encrypt(host.accountInput.getText()
                  .toString()));
            } catch (Exception e)
            {
              e.printStackTrace();
            }

            try
            {
              AppInfoUtils.getInstance(host.context).putString(
                "remmenber_pwd",
                DesCipher.encrypt(host.passwordInput.getText()
                  .toString()));
            } catch (Exception e)
            {
              e.printStackTrace();
            }
          }
          host.showToast(host.loadString(R.string.login_success));
          host.finish();
        }
      }
      break;
    }

  }
}
