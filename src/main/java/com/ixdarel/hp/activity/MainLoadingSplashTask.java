/*
 * Splash delay: after three seconds it opens either GuideActivity or HomeActivity and finishes the
 * loading screen, unless that screen was destroyed meanwhile.
 */
package com.ixdarel.hp.activity;

import android.content.Intent;

import com.ixdarel.hp.utils.AppInfoUtils;
import com.ixdarel.hp.utils.ScreenUtils;

/**
 * 加载页面任务，延时之后跳转到主界面
 * 
 */
class MainLoadingSplashTask implements Runnable {

	final MainLoadingActivity activity;

	MainLoadingSplashTask(MainLoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			// 等待之后若页面未被销毁，则结束该加载页面并进入主界面
			Thread.sleep(3000);
			// destroyed is checked after the sleep, so a screen closed during the wait starts
			// nothing.
			if (!activity.destroyed) {
				int versionCode = ScreenUtils.getVersionCode(activity);
				AppInfoUtils appInfo = AppInfoUtils.getInstance(activity);
				// 首次运行或新版本先看向导
				boolean guide = appInfo.getInt("last_version_code", 0) < versionCode;
				activity.startActivity(new Intent(activity, guide ? GuideActivity.class : HomeActivity.class));
				activity.finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
