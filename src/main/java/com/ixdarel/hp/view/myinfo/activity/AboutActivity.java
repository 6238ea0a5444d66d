/*
 * Screen showing the app's version name and a row that starts an update check. onCreate sets the
 * header title, hides the header's right control, and wires the back control and the update row to
 * listeners that receive this activity. The version text is the about_version string followed by
 * the name UpdateUtils reads for this package.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.common.HeaderView;
import com.ixdarel.hp.view.myinfo.update.UpdateUtils;

/**
 * 关于：当前版本与检查更新
 */
public class AboutActivity extends Activity {
	/**
	 * Set to this activity in onCreate and null before then.
	 */
	Context context;
	// 检查更新的结果在主线程显示
	Handler updateHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_myinfo_about_main);
		context = AboutActivity.this;
		HeaderView headerView = (HeaderView) findViewById(R.id.header_view);
		headerView.setTitle(getString(R.string.about_title));
		headerView.setRightVisibility(View.INVISIBLE);
		headerView.setLeftClickListener(new AboutFinishClickListener(this));
		((TextView) findViewById(R.id.about_version)).setText(getString(R.string.about_version)
				+ UpdateUtils.getVersionName(context, getPackageName()));
		findViewById(R.id.about_update_layout).setOnClickListener(
				new UpdateClickListener(this));
	}
}
