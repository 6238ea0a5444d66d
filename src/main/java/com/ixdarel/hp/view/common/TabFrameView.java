/*
 * Vertical layout with a horizontal tab bar above a TabViewPager that takes the remaining height.
 * setTabs rebuilds the tab views from titles, gives the pager a TabPagerAdapter over pages, and
 * selects tab 0. selectTab posts TabViewUpdater runs to restyle the old and new tab, moves the
 * pager only when fromPager is false, and then notifies the listener. Tab clicks call it with
 * fromPager false; the pager's TabPageChangeListener is attached in initView.
 */
package com.ixdarel.hp.view.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdarel.hp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 顶部标签栏 + 下方可滑动页面
 */
public class TabFrameView extends LinearLayout implements View.OnClickListener {
	/**
	 * Stays -1 until setTabs selects tab 0.
	 */
	int selectedTab = -1;// 当前选中的标签
	List<TextView> tabViews = new ArrayList<TextView>();
	int normalTextColor = Color.parseColor("#3795f2");
	TabViewPager viewPager;
	private LinearLayout tabBar;
	private TabSelectListener tabSelectListener;
	private Context context;

	public TabFrameView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public TabFrameView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private void initView() {
		setOrientation(VERTICAL);
		tabBar = new LinearLayout(context);
		tabBar.setOrientation(HORIZONTAL);
		// Bar height and margins are given in dp and converted to pixels, 40 dp high with 10 dp on
		// each side.
		LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, HeaderView.dpToPx(context, 40));
		int margin = HeaderView.dpToPx(context, 10);
		barParams.setMargins(margin, margin, margin, margin);
		addView(tabBar, barParams);

		viewPager = new TabViewPager(context);
		viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
		// Height 0 with weight 1 makes the pager fill the space left under the bar.
		addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
	}

	public void setTabs(String[] titles, View[] pages) {// 设置标签标题和对应页面
		tabBar.removeAllViews();
		tabViews.clear();
		for (int i = 0; i < titles.length; i++) {
			TextView tab = new TextView(context);
			tab.setText(titles[i]);
			tab.setGravity(Gravity.CENTER);
			tab.setTextSize(16);
			tab.setTextColor(normalTextColor);
			tab.setBackgroundResource(R.drawable.nav_tab_mid);
			tab.setOnClickListener(this);
			tabBar.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
			tabViews.add(tab);
		}
		// Reset so selectTab(0) is not skipped as already selected and no update is posted for an
		// index whose view was just removed.
		selectedTab = -1;
		viewPager.setAdapter(new TabPagerAdapter(this, Arrays.asList(pages)));
		selectTab(0, false);
	}

	public void setTabSelectListener(TabSelectListener listener) {
		this.tabSelectListener = listener;
	}

	public void selectTab(int position, boolean fromPager) {// fromPager: 由滑动页面引起,不用再切换页面
		if (position == selectedTab) {
			return;
		}
		if (selectedTab != -1) {
			// Restyling is posted to the view's queue and runs on the UI thread after the current
			// event, while selectedTab changes at once.
			post(new TabViewUpdater(this, selectedTab, false));
		}
		post(new TabViewUpdater(this, position, true));
		selectedTab = position;
		// When the pager caused the change it already shows the page, so setting it again is
		// skipped.
		if (!fromPager) {
			viewPager.setCurrentItem(position);
		}
		if (tabSelectListener != null) {
			tabSelectListener.onTabSelected(position);
		}
	}

	@Override
	public void onClick(View v) {// 点击标签
		selectTab(tabViews.indexOf(v), false);
	}
}
