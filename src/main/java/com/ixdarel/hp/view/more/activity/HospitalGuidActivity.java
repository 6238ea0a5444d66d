/*
 * Hospital guide screen with a header and a three-tab frame. Titles and pages are paired by index,
 * with intro, floor and map views in that order, and tab selection goes to GuidItemCallback.
 */
package com.ixdarel.hp.view.more.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.common.CommonAppView;
import com.ixdarel.hp.view.common.HeaderView;
import com.ixdarel.hp.view.common.TabFrameView;
import com.ixdarel.hp.view.more.view.HospitalFloorAppView;
import com.ixdarel.hp.view.more.view.HospitalIntroAppView;
import com.ixdarel.hp.view.more.view.HospitalMapAppView;

public class HospitalGuidActivity extends Activity {

	private TabFrameView tabFrame;
	private Context context;
	CommonAppView[] pages;

	private void initHeader() {
		HeaderView header = (HeaderView) findViewById(R.id.header);
		header.setTitle(getString(R.string.guid_title));
		header.setRightVisibility(View.INVISIBLE);
		header.setLeftClickListener(new GuidBackClickListener(this));
	}

	private void initTabs() {
		String[] titles = { getString(R.string.floor),
				getString(R.string.floors), getString(R.string.guid_map) };
		pages = new CommonAppView[] { 
				new HospitalIntroAppView(context),
				new HospitalFloorAppView(context), new HospitalMapAppView(context), };
		tabFrame.setTabs(titles, pages);
		tabFrame.setTabSelectListener(new GuidItemCallback(this));
		// Only the first page has initView called here; the other pages are not initialized in
		// this class.
		pages[0].initView();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_hp_guid);
		// context and tabFrame must be set before initTabs, which builds the pages with context
		// and fills tabFrame.
		context = this;
		tabFrame = (TabFrameView) findViewById(R.id.tab_frame);
		initHeader();
		initTabs();
	}
}
