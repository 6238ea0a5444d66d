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

		View pageOne = inflater.inflate(2130903054, null);
		pageContent = (ImageView) pageOne.findViewById(R.id.guide_content);
		pageContent.setBackgroundResource(2130837578);
		View pageTwo = inflater.inflate(2130903054, null);
		pageContent = (ImageView) pageTwo.findViewById(R.id.guide_content);
		pageContent.setBackgroundResource(2130837579);
		View pageThree = inflater.inflate(2130903054, null);
		pageContent = (ImageView) pageThree.findViewById(R.id.guide_content);
		pageContent.setBackgroundResource(2130837580);

		View pageFour = inflater.inflate(2130903054, null);
		pageContent = (ImageView) pageFour.findViewById(R.id.guide_content);
		pageContent.setBackgroundResource(2130837581);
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
		pager.setOnPageChangeListener(this);
	}

	private void updateDots(int index) {
		if (index >= 0 && index <= pageViews.size() - 1
				&& currentPage != index) {
			dots[index].setImageResource(2130837583);
			dots[currentPage].setImageResource(2130837584);
			currentPage = index;
		}
	}

	private void initDots() {
		LinearLayout layout = (LinearLayout) findViewById(R.id.dots);
		dots = new ImageView[pageViews.size()];
		for (int i = 0; i < pageViews.size(); i++) {
			dots[i] = (ImageView) layout.getChildAt(i);
			dots[i].setImageResource(2130837584);
		}
		currentPage = 0;
		dots[currentPage].setImageResource(2130837583);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903055);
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
