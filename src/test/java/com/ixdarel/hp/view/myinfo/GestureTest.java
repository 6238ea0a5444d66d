/*
 * Robolectric tests for the pattern lock shown after the intro pages. draw turns cell numbers into
 * touch events on lock_view, so the view must already be laid out with a non-zero size. The first
 * test goes from the intro to the lock, enters a pattern, checks that it is stored encrypted under
 * lock_pwd, and checks that repeating it opens HomeActivity. The second test enters a pattern in
 * one activity, then checks that a second instance rejects a shorter pattern and accepts the same
 * one.
 */
package com.ixdarel.hp.view.myinfo;

import static com.ixdarel.hp.view.myinfo.LoginTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.ixdarel.hp.AppTestSupport;
import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.GuideActivity;
import com.ixdarel.hp.activity.HomeActivity;
import com.ixdarel.hp.utils.AppInfoUtils;
import com.ixdarel.hp.utils.DesCipher;
import com.ixdarel.hp.view.myinfo.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 引导页之后的手势密码：第一次输入两遍并加密保存，之后对的手势进入首页，错的提示手势错误
 */
@RunWith(RobolectricTestRunner.class)
public class GestureTest extends AppTestSupport {

	/** 依次划过九宫格中的点（0-8，行*3+列） */
	private static void draw(MainActivity lock, int... cells) {
		// Each cell is a third of the view's shorter side; cell 5 is column 5 % 3 = 2 and row 5 /
		// 3 = 1, so in a 300-pixel view it is touched at (250, 150).
		View view = lock.findViewById(R.id.lock_view);
		float size = Math.min(view.getWidth(), view.getHeight()) / 3f;
		long time = SystemClock.uptimeMillis();
		// All events share one timestamp: the first cell gets DOWN, later cells MOVE, and UP is
		// sent at the last cell's centre.
		for (int i = 0; i < cells.length; i++) {
			float x = (cells[i] % 3 + 0.5f) * size;
			float y = (cells[i] / 3 + 0.5f) * size;
			view.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN
					: MotionEvent.ACTION_MOVE, x, y, 0));
			if (i == cells.length - 1) {
				view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
			}
		}
		// Idling the main looper runs any work posted during the gesture, so the title and any
		// started activity can be checked as soon as draw returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void afterTheIntroTheFirstPatternIsAskedTwiceThenOpensHome() throws Exception {
		GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
		((ViewPager) guide.findViewById(R.id.views)).setCurrentItem(3);
		guide.findViewById(R.id.guide_completed_image).performClick();
		assertEquals(1, AppInfoUtils.getInstance(guide).getInt("last_version_code", -1));
		Intent next = shadowOf(guide).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

		MainActivity lock = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		assertTrue(lock.findViewById(R.id.lock_view).getWidth() > 0);
		assertEquals("请输入手势", text(lock, R.id.title_text_view));
		draw(lock, 0, 1, 2, 5);
		assertEquals("请再次输入手势", text(lock, R.id.title_text_view));
		// After the first entry the saved value is already non-empty and decrypts to the cells as
		// Java prints a list, and no screen has been started yet.
		String saved = PreferenceManager.getDefaultSharedPreferences(lock).getString("lock_pwd", "");
		assertNotEquals("", saved);
		assertEquals("[0, 1, 2, 5]", DesCipher.decrypt(saved));
		assertNull(shadowOf(lock).getNextStartedActivity());

		// Repeating the same pattern confirms it, starts HomeActivity and finishes the lock.
		draw(lock, 0, 1, 2, 5);
		assertEquals(HomeActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
		assertTrue(lock.isFinishing());
	}

	@Test
	public void aWrongPatternIsRefusedAndTheRightOneOpensHome() {
		MainActivity first = Robolectric.setupActivity(MainActivity.class);
		// The first instance stores this five-cell pattern and the second checks input against it;
		// the four-cell prefix is refused with a message, with no navigation and the screen left
		// open.
		draw(first, 4, 3, 6, 7, 8);

		MainActivity lock = Robolectric.setupActivity(MainActivity.class);
		draw(lock, 4, 3, 6, 7);
		assertEquals("手势错误", text(lock, R.id.title_text_view));
		assertNull(shadowOf(lock).getNextStartedActivity());
		assertFalse(lock.isFinishing());

		draw(lock, 4, 3, 6, 7, 8);
		assertEquals(HomeActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
	}

}
