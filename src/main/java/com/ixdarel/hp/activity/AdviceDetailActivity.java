/*
 * Shows the advice detail screen: onCreate inflates activity_advice_detail, then calls initContent
 * and then initHeader, which titles the shared HeaderView, hides its right control and hands left
 * clicks to an AdviceDetailBackClickListener built with this activity.
 */
package com.ixdarel.hp.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.common.HeaderView;

public class AdviceDetailActivity extends Activity{
	private Context context;
	
	
	private void initContent() {
		
	}
	
	private void initHeader() {
		HeaderView header = (HeaderView) findViewById(R.id.header_view);
		header.setTitle(getString(R.string.activity_advicedetail_title));
		header.setRightVisibility(android.view.View.INVISIBLE);
		header.setLeftClickListener(new AdviceDetailBackClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_advice_detail);
		context = this;
		
		initContent();
		// Must run after setContentView, because findViewById only finds views in the layout this
		// activity has already inflated.
		initHeader();
		
	}
}
