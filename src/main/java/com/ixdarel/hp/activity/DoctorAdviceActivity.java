/*
 * Shows one fixed drawable under a header that reuses the advice detail title; onCreate inflates
 * the layout, configures the header with a DoctorAdviceBackListener, then looks up the image view
 * before loading the drawable into it.
 */
package com.ixdarel.hp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.common.HeaderView;

public class DoctorAdviceActivity extends Activity {
	private ImageView imageView;
	
	private void initImage(){
		imageView.setImageResource(R.drawable.js_view);
	}
	
	private void initHeader() {
		HeaderView header = (HeaderView) findViewById(R.id.header_view);
		header.setTitle(getString(R.string.activity_advicedetail_title));
		header.setRightVisibility(android.view.View.INVISIBLE);
		header.setLeftClickListener(new DoctorAdviceBackListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doctor_advice);
		initHeader();
		// Assigns the field that initImage reads, so this lookup has to come before initImage or
		// that call would dereference null.
		imageView = (ImageView) findViewById(R.id.image_pattern);
		initImage();
	}
}
