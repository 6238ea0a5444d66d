/*
 * Decodes one camera preview frame: rotates its luminance plane a quarter turn, decodes it with
 * ZXing's MultiFormatReader, and posts what 1 with the text or what 0 when the frame holds no
 * code.
 */
package com.ixdarel.hp.utils.zxing;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

class DecodeRunnable implements Runnable {
	final CaptureActivity activity;
	private final byte[] data;
	private final int width;
	private final int height;

	DecodeRunnable(CaptureActivity activity, byte[] data, int width, int height) {
		this.activity = activity;
		this.data = data;
		this.width = width;
		this.height = height;
	}

	@Override
	public void run() {
		// 预览画面是横的,竖屏显示时先把亮度数据转90度
		byte[] rotated = new byte[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// Source pixel (x, y) lands at row x, column height-1-y of an image height pixels
				// wide; for width 4, height 3, pixel (0,0) goes to index 2.
				rotated[x * height + height - y - 1] = data[x + y * width];
			}
		}
		// Width and height swap because the rotated image is height wide and width tall.
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated,
				height, width, 0, 0, height, width, false);
		try {
			Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
			activity.handler.obtainMessage(1, result.getText()).sendToTarget();
		} catch (ReaderException e) {// 这一帧没有识别出来
			activity.handler.sendEmptyMessage(0);
		}
	}
}
