/*
 * Home screen with a three-image banner pager and dot indicator, six menu tiles that open other
 * screens, and a delayed flip animation on two tiles. onCreate first restores the saved user into
 * UserManager, then builds the banner and wires the menu. It creates HomeCardFlipAnimation for
 * tiles one and four and posts flipTask through flipHandler after FLIP_DELAY. flipTask is removed
 * when a tile is tapped and when the activity is destroyed. Back must be pressed twice within two
 * seconds to leave.
 */
package com.ixdarel.hp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.utils.AppInfoUtils;
import com.ixdarel.hp.view.common.LightbarPage;
import com.ixdarel.hp.view.common.NewsViewPager;
import com.ixdarel.hp.view.more.activity.HospitalGuidActivity;
import com.ixdarel.hp.view.more.activity.HospitalInfoActivity;

public class HomeActivity extends Activity implements OnClickListener {
	/**
	 * Banner views are filled out of order, but index 0, 1 and 2 hold banner1, banner2 and
	 * banner3.
	 */
	ImageView[] newsImages;

	private LinearLayout bannerContainer;
	private NewsViewPager newsPager;
	LightbarPage lightbar;
	/**
	 * Delay in milliseconds before flipTask first runs.
	 */
	private static int FLIP_DELAY = 1000;

	Handler flipHandler = new HomeHandler(this);

	private Runnable flipTask = new HomeDelayedTask(this);
	View menuItemOne;
	private View menuItemTwo;
	private View menuItemThree;
	View menuItemFour;
	private View menuItemFive;
	private View menuItemSix;
	HomeCardFlipAnimation leftAnimation;
	HomeCardFlipAnimation rightAnimation;

	private void initNews() {

		// A failure to load or set the saved user is printed and skipped, so the home screen still
		// builds without one.
		try {
			UserManager.getInstance().setUser(this,
					AppInfoUtils.getInstance(this).loadUser());
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		newsPager = (NewsViewPager) findViewById(R.id.news_view_pager);
		lightbar = (LightbarPage) findViewById(R.id.guide_lightbar);

		lightbar.setNormalDrawable(getResources().getDrawable(
				R.drawable.home_dot_off));
		lightbar.setSelectedDrawable(getResources().getDrawable(
				R.drawable.home_dot_on));

		newsImages = new ImageView[3];

		newsImages[0] = new ImageView(this);
		newsImages[0].setScaleType(ImageView.ScaleType.FIT_XY);
		newsImages[0].setImageResource(R.drawable.banner1);

		newsImages[2] = new ImageView(this);
		newsImages[2].setScaleType(ImageView.ScaleType.FIT_XY);
		newsImages[2].setImageResource(R.drawable.banner3);

		newsImages[1] = new ImageView(this);
		newsImages[1].setScaleType(ImageView.ScaleType.FIT_XY);
		newsImages[1].setImageResource(R.drawable.banner2);

		HomePagerAdapter pagerAdapter = new HomePagerAdapter(this);
		newsPager.setAdapter(pagerAdapter);

		newsPager.setOnPageChangeListener(new HomePageChangeListener(this));
		// The indicator gets one dot per banner image, with dot 0 selected.
		lightbar.setPageCount(newsImages.length, 0);

		View userCenter = findViewById(R.id.us_user_center_button);
		userCenter.setOnClickListener(new HomeUserCenterClickListener(this));
	}

	private void initMenu() {
		menuItemOne = (RelativeLayout) findViewById(R.id.main_menu_one);
		menuItemTwo = (RelativeLayout) findViewById(R.id.main_menu_two);
		menuItemThree = (RelativeLayout) findViewById(R.id.main_menu_three);
		menuItemFour = (RelativeLayout) findViewById(R.id.main_menu_four);
		menuItemFive = (RelativeLayout) findViewById(R.id.main_menu_five);
		menuItemSix = (RelativeLayout) findViewById(R.id.main_menu_six);

		menuItemOne.setOnClickListener(this);
		menuItemTwo.setOnClickListener(this);
		menuItemThree.setOnClickListener(this);
		menuItemFour.setOnClickListener(this);
		menuItemFive.setOnClickListener(this);
		menuItemSix.setOnClickListener(this);

		// bannerContainer is assigned in onCreate before initMenu runs, which this line depends
		// on.
		bannerContainer.setOnClickListener(new HomeProfileClickListener(this));
	}

	@Override
	public void onClick(View v) {
		// Tiles one to four open ActivityMain with the "initTab" extra set to 1, 3, 2 and 0. Tile
		// one adds FLAG_ACTIVITY_NEW_TASK, and tile two replaces the flags with
		// FLAG_ACTIVITY_CLEAR_TOP.
		Intent i = new Intent();

		switch (v.getId()) {
		case R.id.main_menu_one:// 预约挂号
			i.setClass(HomeActivity.this, ActivityMain.class);
			i.putExtra("initTab", 1);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			break;
		case R.id.main_menu_two:// 名医介绍
			i.setClass(HomeActivity.this, ActivityMain.class);
			i.putExtra("initTab", 3);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			break;
		case R.id.main_menu_three:// 健康管理
			i.setClass(HomeActivity.this, ActivityMain.class);
			i.putExtra("initTab", 2);
			break;
		case R.id.main_menu_four:// 在线导医
			i.setClass(HomeActivity.this, ActivityMain.class);
			i.putExtra("initTab", 0);
			break;
		case R.id.main_menu_five:// 就诊指南
			i.setClass(HomeActivity.this, HospitalGuidActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			break;
		case R.id.main_menu_six:// 医院介绍
			i.setClass(HomeActivity.this, HospitalInfoActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			break;
		}

		startActivity(i);
		// 切换动画
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		// Stops any pending flip so it does not run while another screen is in front.
		flipHandler.removeCallbacks(flipTask);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_home_main);

		this.bannerContainer = (LinearLayout) findViewById(R.id.banner_container);

		// 绑定Adapter和事件监听器
		try {
			// Exceptions thrown while building the banner are printed, and onCreate continues with
			// the menu.
			initNews();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.initMenu();

		this.leftAnimation = new HomeCardFlipAnimation(this, this.menuItemOne);
		this.rightAnimation = new HomeCardFlipAnimation(this, this.menuItemFour);

		leftAnimation.setDuration(1500);
		rightAnimation.setDuration(1500);

		// Removing before posting keeps at most one pending flipTask.
		flipHandler.removeCallbacks(flipTask);
		flipHandler.postDelayed(flipTask, FLIP_DELAY);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		flipHandler.removeCallbacks(flipTask);
	}

	private long lastBackTime;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			long nowTime = System.currentTimeMillis();
			// With lastBackTime at 0, a press at 10000 ms shows the toast, stores the time and
			// consumes the key. A second press at 11500 ms is only 1500 ms later, so the activity
			// finishes and the key still goes to the superclass.
			if (nowTime - this.lastBackTime > 2000L) {
				Toast.makeText(this, R.string.exit_hit, Toast.LENGTH_SHORT).show();
				this.lastBackTime = System.currentTimeMillis();
				return true;
			}
			this.finish();// 退出
			// 切换动画
			overridePendingTransition(R.anim.push_right_in,
					R.anim.push_right_out);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
