/*
 * Shows the FAQ page in a WebView under a header with a back button. A progress dialog covers the
 * screen from onCreate until FQAWebViewClient reports a finished page through dismissProgress.
 */
package com.ixdarel.hp.view.more.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.utils.HttpRequest;
import com.ixdarel.hp.view.common.HeaderView;

public class FQAActivity extends Activity {

	private Context context;
	private ProgressDialog progressDialog;
	private WebView webView;

	private View findView(int viewId) {
		return findViewById(viewId);
	}

	private void init() {
		initHeader();
		initWebView();
		// Stays up until dismissProgress runs on a finished page.
		progressDialog = DialogUtil.createProgressDialog(context,
				context.getString(R.string.common_data_loading), false);
		progressDialog.show();
	}

	private void initWebView() {
		webView = (WebView) findView(R.id.web_view);
		webView.loadUrl(HttpRequest.toServer("http://203.0.113.10:55568/project-ihospital/faq.html"));
		webView.getSettings().setJavaScriptEnabled(true);
		// The client keeps link navigation inside this WebView and dismisses the progress dialog
		// each time a page finishes.
		webView.setWebViewClient(new FQAWebViewClient(this));
	}

	private void initHeader() {
		HeaderView header = (HeaderView) findViewById(R.id.header);
		header.setTitle("常见问题");
		header.setRightVisibility(View.INVISIBLE);
		header.setLeftClickListener(new FQAFinishListener(this));
	}

	/**
	 * Dismisses only a dialog that exists and is showing, so calls from later page finishes do
	 * nothing after the first. Any exception thrown here is caught and dropped.
	 */
	final void dismissProgress() {
		try {
			if (progressDialog != null && progressDialog.isShowing())
				progressDialog.dismiss();
		} catch (Exception e) {

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_faq);
		// Must be set before init, which builds the progress dialog from it.
		context = this;
		init();
	}

}
