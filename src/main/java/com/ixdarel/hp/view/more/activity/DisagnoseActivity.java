/*
 * Shows a two-tab diagnosis screen: an intro tab with a male or female body image picked from the
 * stored dis_SEX preference, and a body tab listing lines read from the body.txt asset. On first
 * use, when no dis_age value is stored, it opens an age dialog sized to the screen. onCreate runs
 * the setup steps in a fixed order because each later step reads views that the earlier ones
 * create.
 */
package com.ixdarel.hp.view.more.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.AppInfoUtils;
import com.ixdarel.hp.utils.ScreenUtils;
import com.ixdarel.hp.view.common.HeaderView;
import com.ixdarel.hp.view.common.TabFrameView;
import com.ixdarel.hp.view.more.assets.AssetReader;
import com.ixdarel.hp.view.more.adapter.DisagnoseAdapter;
import com.ixdarel.hp.view.more.view.DisagnoseImgView;

public class DisagnoseActivity extends Activity {

	private View[] views;
	private TabFrameView tabFrame;
	Context context;
	private Dialog dialog;
	private View introView, bodyView;
	private DisagnoseImgView imgView;
	boolean isMale = true;

	private void initHeader() {
		HeaderView headerView = (HeaderView) findViewById(R.id.header);
		headerView.setTitle(getString(R.string.disagnose_title));
		headerView.setLeftClickListener(new DisagnoseFinishListener(this));
		headerView.setRightText("设置");
		headerView.setRightClickListener(new DisagnoseDialogClickListener(this));
	}

	private void initTabs() {
		LayoutInflater inflater = LayoutInflater.from(context);
		introView = inflater.inflate(R.layout.page_dis_intro, null);
		bodyView = inflater.inflate(R.layout.page_dis_body, null);
		String[] titles = { getString(R.string.dis_intro),
				getString(R.string.dis_body) };
		views = new View[] { introView, bodyView };
		tabFrame.setTabs(titles, views);
		tabFrame.setTabSelectListener(new DisagnoseValueListener(this));
	}

	private void initData() {
		imgView = (DisagnoseImgView) introView
				.findViewById(R.id.dis_intro_img);

		// -1 is the default when dis_age was never saved, so any negative value counts as first
		// use and opens the age dialog before the image is drawn.
		int age = AppInfoUtils.getPreferences(context).getInt("dis_age", -1);

		if (age < 0)
			showAgeDialog();

		updateImage();
	}

	/**
	 * Re-reads dis_SEX on every call and treats a missing value as 1, so the image stays male
	 * until another value is stored. It is package-visible, so callers in this package can refresh
	 * the image.
	 */
	final void updateImage() {
		isMale = AppInfoUtils.getPreferences(context).getInt("dis_SEX", 1) == 1;
		if (isMale)
			imgView.setDrawableResource(R.drawable.body_male);
		else
			imgView.setDrawableResource(R.drawable.body_female);
	}

	private void initBodyList() {
		ListView listView = (ListView) bodyView.findViewById(R.id.listView);
		listView.setAdapter(new DisagnoseAdapter(context,
				AssetReader.readLines(context, "body.txt")));
	}

	final void showAgeDialog() {
		dialog = new DisagnoseAgeDialog(this, context, R.style.Dialog);
		dialog.show();
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		// The dialog width is 90% of the screen width, truncated to an int: a 1080 px wide screen
		// gives 972 px.
		params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9d);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		params.horizontalMargin = 0;
		dialog.getWindow().setAttributes(params);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_disagnose);
		context = this;
		tabFrame = (TabFrameView) findViewById(R.id.tab_frame);
		initHeader();
		// initTabs must run before initData and initBodyList, because both look up views inside
		// introView and bodyView, which initTabs inflates.
		initTabs();
		initData();
		initBodyList();
	}
}
