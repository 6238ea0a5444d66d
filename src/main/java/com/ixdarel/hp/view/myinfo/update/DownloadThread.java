/*
 * Downloads an update package on its own thread to fileName.apk under directory and reports to
 * handler. Message 1003 comes first with the total size, then 1002 progress updates, then 1001 on
 * success or 1000 on failure. cancel may be called from another thread: the loop stops at the next
 * chunk, the partial file is deleted and no final message is sent. Size messages carry
 * downloadedSize and fileSize in their Bundle.
 */
package com.ixdarel.hp.view.myinfo.update;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.ixdarel.hp.utils.HttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载安装包：保存为 directory/fileName.apk，进度通过 handler 通知
 * 1003 总大小，1002 下载进度，1001 下载完成，1000 下载失败
 */
class DownloadThread extends Thread {
	// 安装包保存目录
	static String directory = Environment.getExternalStorageDirectory() + "/ixdarel/hp/download";

	private final Handler handler;
	private final String url;
	private final String fileName;
	/**
	 * volatile so the download loop sees a cancel made on another thread.
	 */
	private volatile boolean cancelled;

	DownloadThread(Handler handler, String url, String fileName) {
		this.handler = handler;
		this.url = url;
		this.fileName = fileName;
	}

	void cancel() {
		cancelled = true;
	}

	private void sendSize(int what, long downloadedSize, long fileSize) {
		Bundle data = new Bundle();
		data.putLong("downloadedSize", downloadedSize);
		data.putLong("fileSize", fileSize);
		Message msg = handler.obtainMessage(what);
		msg.setData(data);
		handler.sendMessage(msg);
	}

	@Override
	public void run() {
		File file = new File(directory, fileName + ".apk");
		try {
			file.getParentFile().mkdirs();
			HttpURLConnection conn = (HttpURLConnection) new URL(
					HttpRequest.toServer(url)).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(20000);
			// An unknown length of -1 is clamped to 0, so receivers must handle a zero total.
			long fileSize = Math.max(conn.getContentLength(), 0);
			sendSize(1003, 0, fileSize);
			InputStream in = conn.getInputStream();
			OutputStream out = null;
			long downloadedSize = 0;
			long lastNotify = 0;
			try {
				out = new FileOutputStream(file);
				byte[] buffer = new byte[8192];
				for (int n; !cancelled && (n = in.read(buffer)) > 0;) {
					out.write(buffer, 0, n);
					downloadedSize += n;
					// 每 300 毫秒更新一次进度
					long now = System.currentTimeMillis();
					// lastNotify starts at 0, so the first chunk always reports. After that,
					// chunks arriving 100 ms and 350 ms after a report yield only the second as a
					// report.
					if (now - lastNotify >= 300) {
						lastNotify = now;
						sendSize(1002, downloadedSize, fileSize);
					}
				}
			} finally {
				in.close();
				if (out != null) {
					out.close();
				}
			}
			if (cancelled) {
				file.delete();
			} else {
				// A final report is sent so the receiver sees the full size even if the last chunk
				// fell inside the 300 ms window.
				sendSize(1002, downloadedSize, fileSize);
				handler.sendEmptyMessage(1001);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The partial file is removed on any failure, and no failure message follows a cancel.
			file.delete();
			if (!cancelled) {
				handler.sendEmptyMessage(1000);
			}
		}
	}
}
