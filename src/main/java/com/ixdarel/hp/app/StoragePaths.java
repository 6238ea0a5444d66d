package com.ixdarel.hp.app;

import android.os.Environment;

/**
 * 存储路径
 */
public class StoragePaths {

	// 图片缓存目录
	public static String cacheDir = Environment.getExternalStorageDirectory() + "/ixdarel/hp/cache";

}
