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

	private TextView payOption1;
	private TextView payOption2;
	private TextView payOption3;

	// 初始化视图
	private void initViews() {
		payOption1 = (TextView) findViewById(R.id.payStyleOffline);
		payOption2 = (TextView) findViewById(R.id.payStyleOnline);
		payOption3 = (TextView) findViewById(R.id.payStyleDesc);

		payOption1.setOnClickListener(new PayStyleOfflineClickListener(this));
		payOption2.setOnClickListener(new PayStyleOnlineClickListener(this));
		payOption3.setOnClickListener(new PayStyleBackClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903112);

		context = this;

		initViews();
	}
}
