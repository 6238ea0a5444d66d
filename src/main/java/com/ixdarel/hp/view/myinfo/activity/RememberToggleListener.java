/*
 * Flips the stored remmenber_setting flag on each click and swaps the remember icon to match the
 * new value.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.view.View;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.AppInfoUtils;

class RememberToggleListener implements View.OnClickListener {

	@Override
	public void onClick(View arg0) {
		
		// The default is false, so on a first click with nothing stored the setting turns on and
		// the on icon is shown.
		if(AppInfoUtils.getInstance(activity.context).getBoolean("remmenber_setting", false)){
			activity.rememberImage.setImageResource(R.drawable.nip_off_btn_n);
			AppInfoUtils.getInstance(activity.context).putBoolean("remmenber_setting", false);
		}else{
			activity.rememberImage.setImageResource(R.drawable.nip_on_btn_n);
			AppInfoUtils.getInstance(activity.context).putBoolean("remmenber_setting", true);
		}
		
	}
	RememberToggleListener(LoginActivity loginactivity)
	{
		activity = loginactivity;
		
		
	}
	final LoginActivity activity;
}
