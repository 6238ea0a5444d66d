/*
 * Robolectric tests for the hospital news screen: a three-page carousel with indicator dots and a
 * caption, a paged news list whose footer shows while the next page loads, and the detail screen.
 * openFromHome builds the screen from the intent that the home menu starts, and scrollToEnd and
 * tap simulate user input; the tests then wait on the shared server's replies. Two tests change
 * the server first, one by removing a field from a stored record and one by stopping the server.
 * Each puts things back in a finally block so that later tests see the original data.
 */
package com.ixdarel.hp.view.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdarel.hp.AppTestSupport;
import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.HomeActivity;
import com.ixdarel.hp.model.Account;
import com.ixdarel.hp.view.common.LightbarPage;
import com.ixdarel.hp.view.common.NewsViewPager;
import com.ixdarel.hp.view.more.activity.HospitalInfoActivity;
import com.ixdarel.hp.view.more.activity.HospitalInfoDetailActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import hospital.HospitalServer;

/** 医院信息：轮播图、分页新闻列表、详情 */
@RunWith(RobolectricTestRunner.class)
public class HospitalInfoTest extends AppTestSupport {

	private static HospitalInfoActivity openFromHome() {
		HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
		home.findViewById(R.id.main_menu_six).performClick();
		return Robolectric.buildActivity(HospitalInfoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	/** The user scrolls the list to its last row and lets go. */
	private static void scrollToEnd(ListView list) {
		// Selecting the last row and idling the main looper lets the list settle; the shadow list
		// does not scroll by itself, so SCROLL_STATE_IDLE is delivered straight to the list's own
		// listener, which is what asks for the next page.
		list.setSelection(list.getAdapter().getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	private static void tap(View view) {
		// A DOWN followed 50 ms later by an UP, moved by only two and one pixels, stays a tap
		// rather than a drag for the pager.
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 22, 21, 0));
	}

	@Test
	public void carouselAndPagedListOpenTheNewsDetail() throws Exception {
		final HospitalInfoActivity info = openFromHome();
		final ListView list = (ListView) info.findViewById(R.id.list_view);
		final View footer = info.findViewById(R.id.footer);
		final LightbarPage dots = (LightbarPage) info.findViewById(R.id.lightbar);
		TextView caption = (TextView) info.findViewById(R.id.title_view);
		// The screen is ready when the first page holds ten rows, the footer is hidden again, and
		// the indicator has one dot for each of the three carousel pages.
		waitFor(() -> list.getAdapter().getCount() == 10 && footer.getVisibility() == View.GONE && dots.getChildCount() == 3);
		assertEquals("元旦假期门诊安排", ((Account) list.getAdapter().getItem(0)).getTitle());

		// 轮播图：推荐的前 3 条，圆点和图下文字随页切换
		NewsViewPager pager = (NewsViewPager) info.findViewById(R.id.view_pager);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals("新门诊楼今日起全面接诊", caption.getText().toString());
		// Turning to page 1 changes the caption, and the current dot gets a drawable different
		// from the others, so dots 0 and 2 share one drawable while dot 1 differs.
		pager.setCurrentItem(1);
		assertEquals("接种疫苗、勤洗手、常通风", caption.getText().toString());
		ImageView dot0 = (ImageView) dots.getChildAt(0), dot1 = (ImageView) dots.getChildAt(1);
		assertSame(dot0.getDrawable(), ((ImageView) dots.getChildAt(2)).getDrawable());
		assertNotSame(dot0.getDrawable(), dot1.getDrawable());
		pager.setCurrentItem(0);
		// With page 0 showing, tapping the pager opens the detail for that item, passed as a
		// serialized Account under the content extra; the detail screen shows its text and its two
		// picture file names.
		tap(pager);
		Intent detail = shadowOf(info).getNextStartedActivity();
		assertEquals("我院新门诊楼正式启用", ((Account) detail.getSerializableExtra("content")).getTitle());
		HospitalInfoDetailActivity page = Robolectric.buildActivity(HospitalInfoDetailActivity.class, detail).setup().get();
		assertEquals("新门诊楼今日起正式启用，内科、外科、儿科等门诊全部迁入。\n\n挂号收费处设在一楼大厅。",
				((TextView) page.findViewById(R.id.detail_content)).getText().toString().trim());
		ListView pictures = (ListView) page.findViewById(R.id.detail_list);
		assertEquals(2, pictures.getAdapter().getCount());
		assertEquals("news1_b.jpg", pictures.getAdapter().getItem(1));

		// 滑到底加载下一页，没有了提示最后一页
		scrollToEnd(list);
		assertEquals(View.VISIBLE, footer.getVisibility());
		waitFor(() -> list.getAdapter().getCount() == 12);
		assertEquals("检验报告可在手机查询", ((Account) list.getAdapter().getItem(11)).getTitle());
		scrollToEnd(list);
		waitFor(() -> "已经是最后一页了".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.GONE, footer.getVisibility());
		assertEquals(12, list.getAdapter().getCount());

		// 点列表行打开详情
		shadowOf(list).performItemClick(11);
		Account row = (Account) shadowOf(info).getNextStartedActivity().getSerializableExtra("content");
		assertEquals("掌上医院可查检验报告", row.getSubtitle());
	}

	@Test
	public void aCarouselReplyMissingAFieldSaysItFailedAndLeavesTheListLoaded() throws Exception {
		// Taking views out of the second record in the server's contents table breaks the carousel
		// reply; the list still loads its ten rows while the pager gets no adapter and a failure
		// toast appears. The finally block puts the field back.
		JSONObject second = server.table("contents").getJSONObject(1);
		Object views = second.remove("views");
		try {
			HospitalInfoActivity info = openFromHome();
			final ListView list = (ListView) info.findViewById(R.id.list_view);
			waitFor(() -> list.getAdapter().getCount() == 10 && "加载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
			assertNull(((NewsViewPager) info.findViewById(R.id.view_pager)).getAdapter());
		} finally {
			second.put("views", views);
		}
	}

	@Test
	public void aFailedLoadSaysSoAndScrollingLoadsAgain() throws Exception {
		// With the server down from the start, the first load fails, the footer hides and the list
		// stays empty; after the restart, scrolling to the end tries again and loads the first ten
		// rows.
		server.stop();
		final HospitalInfoActivity info;
		try {
			info = openFromHome();
			final View footer = info.findViewById(R.id.footer);
			waitFor(() -> footer.getVisibility() == View.GONE);
			assertEquals("加载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
		} finally {
			server = new HospitalServer().start(port());
		}
		final ListView list = (ListView) info.findViewById(R.id.list_view);
		assertEquals(0, list.getAdapter().getCount());
		scrollToEnd(list);
		waitFor(() -> list.getAdapter().getCount() == 10);
	}

}
