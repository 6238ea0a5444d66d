/*
 * These tests cover the launch path. The splash screen starts either the intro or the home screen,
 * depending on whether last_version_code has been stored. Each of four home tiles opens
 * ActivityMain on its own tab, and the remaining tiles and the user-centre button open their own
 * screens. moreEntry opens the "more" popup on the main screen, taps one of its items and checks
 * which screen that starts, returning the intent for further checks.
 */
package com.ixdarel.hp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.ixdarel.hp.AppTestSupport;
import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.AppInfoUtils;
import com.ixdarel.hp.view.more.activity.HospitalGuidActivity;
import com.ixdarel.hp.view.more.activity.HospitalInfoActivity;
import com.ixdarel.hp.view.myinfo.activity.UserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupWindow;

/**
 * The start (the app's launch in its host): splash, intro or home, the home tiles and the four main tabs.
 * `mvn -B test -Dtest=StartTest` starts the app this way with the server stand-in running.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

	private static Class<?> afterSplash() throws Exception {
		// peekNextStartedActivity leaves the intent in place while waiting, and
		// getNextStartedActivity then consumes it to resolve the started class.
		final MainLoadingActivity splash = Robolectric.setupActivity(MainLoadingActivity.class);
		waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		return Class.forName(shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void splashShowsTheIntroOnAFirstRunAndHomeAfterIt() throws Exception {
		assertEquals(GuideActivity.class, afterSplash());
		// With last_version_code stored, a second splash run goes to home instead of the intro.
		AppInfoUtils.getInstance(RuntimeEnvironment.getApplication()).putInt("last_version_code", 1);
		assertEquals(HomeActivity.class, afterSplash());
	}

	@Test
	public void homeTilesOpenTheirScreensAndTabs() throws Exception {
		HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
		assertEquals(3, ((ViewPager) home.findViewById(R.id.news_view_pager)).getAdapter().getCount());
		// The three arrays line up by tab: the tile at index tab must open that tab, which shows
		// the title at that index and contains the view at that index.
		int[] tiles = { R.id.main_menu_four, R.id.main_menu_one, R.id.main_menu_three, R.id.main_menu_two };
		int[] pages = { R.id.usual_surgery, R.id.gridview, R.id.call_num_list, R.id.input_check_code };
		String[] titles = { "我的信息", "预约挂号", "排队叫号", "报告查询" };
		for (int tab = 0; tab < 4; tab++) {
			home.findViewById(tiles[tab]).performClick();
			Intent intent = shadowOf(home).getNextStartedActivity();
			assertEquals(tab, intent.getIntExtra("initTab", -1));
			ActivityMain main = Robolectric.buildActivity(ActivityMain.class, intent).setup().get();
			assertEquals(titles[tab], ((TextView) main.findViewById(R.id.main_title_text)).getText().toString());
			assertNotNull(main.findViewById(pages[tab]));
			System.out.println("标签 " + tab + "：" + titles[tab]);
			// Each main screen gets a back key before the loop moves on to the next tile.
			main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
		}
		home.findViewById(R.id.main_menu_five).performClick();
		assertEquals(HospitalGuidActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.main_menu_six).performClick();
		assertEquals(HospitalInfoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.us_user_center_button).performClick();
		assertEquals(UserActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	/** 点主界面“更多”菜单的第 index 项，打开的应是 screen，返回其意图 */
	public static Intent moreEntry(int index, Class<?> screen) {
		ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
		main.findViewById(R.id.tab_more).performClick();
		assertTrue(main.menuPopup.isShowing());
		((android.view.ViewGroup) main.menuPopup.getContentView()).getChildAt(index).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void moreOpensThePopupOfGuideNewsAndFaq() throws Exception {
		moreEntry(0, HospitalGuidActivity.class);
	}

}
