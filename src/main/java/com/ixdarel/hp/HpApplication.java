/*
 * Sets up process-wide services when the app starts: the shared image loader is configured to
 * cache images on disk under the app's cache directory without a size limit and to fetch them
 * through the app's own downloader, and then the push client is started.
 */
package com.ixdarel.hp;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.ixdarel.hp.app.StoragePaths;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

public class HpApplication extends Application {


	/**
	 * 初始化图片加载器的缓存配置
	 */
	private void init() {

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext()).diskCache(new UnlimitedDiskCache(new File(StoragePaths.cacheDir)))
				.imageDownloader(new HpImageDownloader(this)).build();
		ImageLoader.getInstance().init(config);

	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Image loading is configured before push starts, so the loader singleton is ready by the
		// time anything asks it to display images.
		init();
		JPushInterface.setDebugMode(true);
		JPushInterface.init(this);
	}

}
