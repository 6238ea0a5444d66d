/*
 * Payment-style picker: the offline, online and cancel TextViews each get a listener class that
 * receives this activity, and the selection is handled by those listeners.
 */
package com.ixdarel.hp.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.ixdarel.hp.R;

/**
 * 支付方式选择
 */
public class PayStyleActivity extends Activity {

	private Context context;

	private TextView offlineText;
	private TextView onlineText;
	private TextView cancelText;

	// 初始化视图
	private void initViews() {
		offlineText = (TextView) findViewById(R.id.payStyleOffline);
		onlineText = (TextView) findViewById(R.id.payStyleOnline);
		cancelText = (TextView) findViewById(R.id.payStyleDesc);

		offlineText.setOnClickListener(new PayStyleOfflineClickListener(this));
		onlineText.setOnClickListener(new PayStyleOnlineClickListener(this));
		// The back listener is attached to the payStyleDesc view.
		cancelText.setOnClickListener(new PayStyleBackClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_order_pay_style_main);

		context = this;

		initViews();
	}
}
