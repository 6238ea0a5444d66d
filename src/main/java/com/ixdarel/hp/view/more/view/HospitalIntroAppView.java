/*
 * Static hospital introduction page. The first initView call inflates its layout, and the loaded
 * flag makes every later call do nothing.
 */
package com.ixdarel.hp.view.more.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.common.CommonAppView;

public class HospitalIntroAppView extends CommonAppView {
	private boolean loaded;

	public HospitalIntroAppView(Context context) {
		super(context);
	}

	public HospitalIntroAppView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private void initLayout() {
		inflateLayout(R.layout.hospital_intro_app_view);
	}

	@Override
	public void initView() {
		if (!loaded) {
			loaded = true;
			initLayout();
		}
	}

}
