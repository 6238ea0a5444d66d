/*
 * Stand-in for a class of the JPush SDK (obfuscated cn.jpush.android.ui.f): the WebViewClient the message view
 * a/f sets on its web view, for the message shown. It leaves page loading to the WebView as usual.
 */
package cn.jpush.android.ui;

import android.webkit.WebViewClient;

import cn.jpush.android.a.d;

public class f extends WebViewClient {

	private final d message;

	public f(d message) {
		this.message = message;
	}

}
