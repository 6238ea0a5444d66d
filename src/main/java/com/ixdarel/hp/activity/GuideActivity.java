/*
 * Runs a four-page first-run guide. Every page inflates the same item layout with a different
 * background image, and only the last page shows its close view. The activity listens to its own
 * ViewPager and moves the highlighted dot to the selected page. initDots must run after initPages
 * because it sizes the dot array from pageViews.
 */
package com.ixdarel.hp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.adapter.GuidePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * APP引导页面
 */
public class GuideActivity extends Activity implements OnPageChangeListener {

	private ViewPager pager;
	private GuidePagerAdapter pagerAdapter;
	private List pageViews;
	private ImageView[] dots;
	private int currentPage;

	private void initPages() {
		LayoutInflater inflater = LayoutInflater.from(this);
		pageViews = new ArrayList();

		// 这里添加向导界面
		ImageView pageContent;

		View pageOne = inflater.inflate(R.layout.layout_guide_item, null);
		pageContent = (ImageView) pageOne.findViewById(R.id.guide_content);
		pageContent.setBackgroundResource(R.drawable.guide_page1);
		View pageTwo = inflater.inflate(R.layout.layout_guide_item, null);
		pageContent = (ImageView) pageTwo.findViewById(R.id.guide_content);
		pageContent.setBackgroundResource(R.drawable.guide_page2);
		View pageThree = inflater.inflate(R.layout.layout_guide_item, null);
		pageContent = (ImageView) pageThree.findViewById(R.id.guide_content);
		pageContent.setBackgroundResource(R.drawable.guide_page3);

		View pageFour = inflater.inflate(R.layout.layout_guide_item, null);
		pageContent = (ImageView) pageFour.findViewById(R.id.guide_content);
		pageContent.setBackgroundResource(R.drawable.guide_page4);
		// Only the fourth page shows the close control.
		pageFour.findViewById(R.id.close).setVisibility(View.VISIBLE);

		pageViews.add(pageOne);
		pageViews.add(pageTwo);
		pageViews.add(pageThree);

		pageViews.add(pageFour);

		// 添加Adapter
		pagerAdapter = new GuidePagerAdapter(pageViews, this);
		// 初始化各控件
		pager = (ViewPager) findViewById(R.id.views);
		// 绑定Adapter和事件监听器
		pager.setAdapter(pagerAdapter);
		// The activity itself is the listener, so onPageSelected drives the dot updates.
		pager.setOnPageChangeListener(this);
	}

	/**
	 * Ignores out-of-range indices and the page already marked. For example, going from page 0 to
	 * page 2 turns dot 2 on, turns dot 0 off and sets currentPage to 2.
	 */
	private void updateDots(int index) {
		if (index >= 0 && index <= pageViews.size() - 1
				&& currentPage != index) {
			dots[index].setImageResource(R.drawable.guide_dot_on);
			dots[currentPage].setImageResource(R.drawable.guide_dot_off);
			currentPage = index;
		}
	}

	private void initDots() {
		LinearLayout layout = (LinearLayout) findViewById(R.id.dots);
		dots = new ImageView[pageViews.size()];
		for (int i = 0; i < pageViews.size(); i++) {
			// Dots are taken from the dots layout by child index, so that layout needs at least as
			// many children as there are pages.
			dots[i] = (ImageView) layout.getChildAt(i);
			dots[i].setImageResource(R.drawable.guide_dot_off);
		}
		currentPage = 0;
		dots[currentPage].setImageResource(R.drawable.guide_dot_on);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_guide_main);
		initPages();
		initDots();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int index) {
		updateDots(index);
	}

}
