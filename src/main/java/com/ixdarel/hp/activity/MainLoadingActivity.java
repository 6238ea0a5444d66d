/*
 * Splash screen: shows one full-window image and starts MainLoadingSplashTask on a new thread,
 * passing it this activity.
 */
package com.ixdarel.hp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.ixdarel.hp.R;

/**
 * 首页启动界面
 */
public class MainLoadingActivity extends Activity {

	/**
	 * Written in onDestroy on the main thread; being volatile, the write is visible to other
	 * threads.
	 */
	volatile boolean destroyed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 全屏幕显示
		ImageView view = new ImageView(this);
		view.setScaleType(ImageView.ScaleType.FIT_XY);
		view.setImageResource(R.drawable.splash);
		setContentView(view);

		Thread t = new Thread(new MainLoadingSplashTask(this));
		t.start();//开句线程
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.destroyed = true;
	}
}
