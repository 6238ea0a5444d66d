/*
 * Callback interface with one method, onCapture, taking no arguments.
 */
package com.ixdarel.hp.view.common;

/**
 * 输入框右侧扫描图标的点击回调
 */
public interface CaptureListener {
	void onCapture();
}
