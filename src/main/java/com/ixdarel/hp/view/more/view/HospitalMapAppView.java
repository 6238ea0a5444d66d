/*
 * Hospital map page backed by a WebView. On the first initView call it sets the background image,
 * inflates the layout and loads a bundled HTML asset with JavaScript enabled; the loaded flag
 * makes later calls do nothing.
 */
package com.ixdarel.hp.view.more.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.common.CommonAppView;

public class HospitalMapAppView extends CommonAppView {
	private Context context;
	private boolean loaded;

	public HospitalMapAppView(Context context) {
		super(context);
		this.context = context;
	}

	public HospitalMapAppView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	private View findView(int id) {
		return this.findViewById(id);
	}

	private void initWebView() {
		inflateLayout(R.layout.hospital_map_app_view);
		WebView webView = (WebView) findView(R.id.web_view);
		// JavaScript is enabled before loadUrl, so any scripts in the asset page can run on its
		// first load.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl("file:///android_asset/demo.html");
	}

	@Override
	public void initView() {
		if (!loaded) {
			loaded = true;
			setBackgroundResource(R.drawable.img_bg);
			initWebView();
		}
	}

}
