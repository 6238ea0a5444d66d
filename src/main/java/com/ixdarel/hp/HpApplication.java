package com.ixdarel.hp;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.b.a.a.a.a.c;
import com.b.a.b.g;
import com.b.a.b.h;
import com.b.a.b.j;
import com.ixdarel.hp.app.StoragePaths;

import java.io.File;

public class HpApplication extends Application {


	/**
	 * 初始化图片加载器的缓存配置
	 */
	private void init() {

		h config = new j(getApplicationContext()).a(new c(new File(StoragePaths.cacheDir))).a();
		g.a().a(config);

	}

	@Override
	public void onCreate() {
		super.onCreate();
		init();
		JPushInterface.setDebugMode(true);
		JPushInterface.init(this);
	}

}
