/*
 * Robolectric tests for the hospital guide screen opened from the home menu, and for the popup
 * menu behind ActivityMain's more tab. openFromHome replays the intent that the home screen
 * starts, and tabBar and swipes reach into tab_frame, whose first child is the tab strip and whose
 * second is the page container. The tests walk through the three tabs and follow a building into
 * its floor list. They also stop and restart the shared test server to force a network failure,
 * and check that the FAQ page, loaded from the server's URL, hides its loading dialog once the
 * WebView reports the page finished.
 */
package com.ixdarel.hp.view.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdarel.hp.AppTestSupport;
import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.ActivityMain;
import com.ixdarel.hp.activity.HomeActivity;
import com.ixdarel.hp.utils.HttpRequest;
import com.ixdarel.hp.view.more.activity.FQAActivity;
import com.ixdarel.hp.view.more.activity.HospitalFloorActivity;
import com.ixdarel.hp.view.more.activity.HospitalGuidActivity;
import com.ixdarel.hp.view.more.activity.HospitalInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

import hospital.HospitalServer;

/** 就诊指南（简介、楼群与楼层、地图）和“更多”菜单里的常见问题 */
@RunWith(RobolectricTestRunner.class)
public class HospitalGuideTest extends AppTestSupport {

	/**
	 * Opens the guide the way a user does: clicking main_menu_five on the home screen records an
	 * intent, which is then built into a fully set-up activity.
	 */
	private static HospitalGuidActivity openFromHome() {
		HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
		home.findViewById(R.id.main_menu_five).performClick();
		return Robolectric.buildActivity(HospitalGuidActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	private static ViewGroup tabBar(HospitalGuidActivity guide) {
		return (ViewGroup) ((ViewGroup) guide.findViewById(R.id.tab_frame)).getChildAt(0);
	}

	/** Whether the tab pages take a finger's swipe. */
	private static boolean swipes(HospitalGuidActivity guide) {
		// A single ACTION_DOWN at (100, 100) is enough, because dispatchTouchEvent returns true
		// only when the container or a child takes the gesture; false means the current page does
		// not accept swipes.
		View pager = ((ViewGroup) guide.findViewById(R.id.tab_frame)).getChildAt(1);
		long now = SystemClock.uptimeMillis();
		return pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
	}

	@Test
	public void guideTabsShowTheIntroTheBuildingsWithTheirFloorsAndTheMap() throws Exception {
		HospitalGuidActivity guide = openFromHome();
		ViewGroup tabs = tabBar(guide);
		assertEquals("医院简介", ((TextView) tabs.getChildAt(0)).getText().toString());
		ArrayList<View> intro = new ArrayList<View>();
		// findViewsWithText collects the views whose text contains the string, so exactly one
		// match means the opening-hours text appears once inside tab_frame.
		guide.findViewById(R.id.tab_frame).findViewsWithText(intro, "门诊时间", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, intro.size());
		assertTrue(swipes(guide));

		tabs.getChildAt(1).performClick();
		final ListView buildings = (ListView) guide.findViewById(R.id.floorListView);
		// The building list is filled by a request sent after the tab click, so the test waits for
		// an adapter and then checks that the loading dialog has closed.
		waitFor(() -> buildings.getAdapter() != null);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(3, buildings.getAdapter().getCount());
		// Clicking the second building starts HospitalFloorActivity; its header must carry that
		// building's name and its list three floors, with row 1 showing the second floor and its
		// departments.
		shadowOf(buildings).performItemClick(1);
		Intent floorsIntent = shadowOf(guide).getNextStartedActivity();
		HospitalFloorActivity floors = Robolectric.buildActivity(HospitalFloorActivity.class, floorsIntent).setup().get();
		final ListView list = (ListView) floors.findViewById(R.id.listView);
		waitFor(() -> list.getAdapter() != null);
		assertEquals(3, list.getAdapter().getCount());
		View floor = list.getAdapter().getView(1, null, list);
		assertEquals("二楼", ((TextView) floor.findViewById(R.id.simpleText)).getText().toString());
		assertEquals("放射科、CT、核磁共振", ((TextView) floor.findViewById(R.id.descriptionText)).getText().toString());
		ArrayList<View> title = new ArrayList<View>();
		floors.findViewById(R.id.header).findViewsWithText(title, "医技楼", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, title.size());

		// On the map tab the WebView loads a page bundled in the assets and the pager stops taking
		// swipes; going back to the buildings tab makes swiping work again.
		tabs.getChildAt(2).performClick();
		WebView map = (WebView) guide.findViewById(R.id.web_view);
		assertEquals("file:///android_asset/demo.html", shadowOf(map).getLastLoadedUrl());
		assertFalse(swipes(guide));
		tabs.getChildAt(1).performClick();
		assertTrue(swipes(guide));
	}

	@Test
	public void buildingsTabReportsAFailedRequest() throws Exception {
		HospitalGuidActivity guide = openFromHome();
		// Stopping the shared server before the tab click makes the building request fail; the
		// finally block starts a new server on the same port, so later tests get a running server
		// even if the wait throws.
		server.stop();
		try {
			tabBar(guide).getChildAt(1).performClick();
			// The loading dialog closing marks the point where the failed request has been
			// handled, and after that the network error toast is checked.
			waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		} finally {
			server = new HospitalServer().start(port());
		}
		assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void morePopupOpensTheGuideTheNewsAndTheServersFaqPage() throws Exception {
		ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
		Class<?>[] screens = { HospitalGuidActivity.class, HospitalInfoActivity.class, FQAActivity.class };
		Intent intent = null;
		// Each pass opens the popup again from tab_more and clicks the item at that index, then
		// checks which screen was started; the intent kept after the loop is the FAQ one.
		for (int item = 0; item < 3; item++) {
			main.findViewById(R.id.tab_more).performClick();
			// The popup's views are not inside the activity, so they are reached through the
			// latest popup window recorded on the application shadow.
			ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
			menu.getChildAt(item).performClick();
			intent = shadowOf(main).getNextStartedActivity();
			assertEquals(screens[item].getName(), intent.getComponent().getClassName());
		}
		FQAActivity faq = Robolectric.buildActivity(FQAActivity.class, intent).setup().get();
		WebView web = (WebView) faq.findViewById(R.id.web_view);
		String url = shadowOf(web).getLastLoadedUrl();
		assertEquals(HttpRequest.SERVER + "/project-ihospital/faq.html", url);
		// The page is fetched directly to confirm the test server really serves it; the \A
		// delimiter makes Scanner return the whole stream as a single token.
		InputStream page = new URL(url).openStream();
		assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("怎样预约挂号"));
		page.close();
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		// The shadow WebView does not render pages, so onPageFinished is called by hand on the
		// registered client to show that it dismisses the loading dialog.
		shadowOf(web).getWebViewClient().onPageFinished(web, url);
		assertFalse(loading.isShowing());
	}

}
