/*
 * Keeps FAQ navigation in the same WebView and hides FQAActivity's progress dialog whenever any
 * page finishes loading.
 */
package com.ixdarel.hp.view.more.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class FQAWebViewClient extends WebViewClient {

	final FQAActivity activity;

	FQAWebViewClient(final FQAActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.dismissProgress();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true after loading the URL here stops the system from handing it to another
		// app.
		view.loadUrl(url);
		return true;
	}

}
