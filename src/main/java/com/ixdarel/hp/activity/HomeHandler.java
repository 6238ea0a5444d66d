/*
 * Handler that starts the two menu item animations on the home activity for every message it gets;
 * msg.what and the payload are ignored.
 */
package com.ixdarel.hp.activity;

import android.os.Handler;
import android.os.Message;

/**
 * UI句柄，用于更新UI
 * 
 */
class HomeHandler extends Handler {

	final HomeActivity activity;

	HomeHandler(HomeActivity activity) {
		this.activity = activity;
	}

	/**
	 * 启动菜单项动画
	 * 
	 * @param msg
	 */
	@Override
	public void handleMessage(Message msg) {
		activity.menuItemOne.startAnimation(activity.leftAnimation);
		activity.menuItemFour.startAnimation(activity.rightAnimation);
	}

}
