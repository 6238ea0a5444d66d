/*
 * Static booking-notice page: sets its layout and a header with a title, a hidden right button and
 * a back listener.
 */
package com.ixdarel.hp.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.common.HeaderView;

/**
 * 预约须知详细界面
 */
public class OrderKnownActivity extends Activity {

	private Context context;

	private void initEmpty() {
	}

	private void initHeader() {
		HeaderView headerView = (HeaderView) findViewById(R.id.header_view);
		headerView.setTitle(getString(R.string.order_order_known));
		// The right button is hidden, so this page has only the back action.
		headerView.setRightVisibility(View.INVISIBLE);
		headerView.setLeftClickListener(new OrderKnownFinishClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_order_known_main);

		context = this;

		initEmpty();
		initHeader();
	}
}
