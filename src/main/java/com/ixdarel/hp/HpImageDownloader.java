/*
 * Image downloader for the image loader library that rewrites every image URI through
 * HttpRequest.toServer before the base class opens the network stream, so images load from the
 * configured server.
 */
package com.ixdarel.hp;

import android.content.Context;

import com.ixdarel.hp.utils.HttpRequest;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;

/**
 * 图片下载器
 */
class HpImageDownloader extends BaseImageDownloader {

	HpImageDownloader(Context context) {
		super(context);
	}

	@Override
	protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
		// 图片地址指向设置的服务器
		return super.getStreamFromNetwork(HttpRequest.toServer(imageUri), extra);
	}
}
