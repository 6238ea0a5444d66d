/*
 * Drives ActivityMain's queue tab and the call-number screen under Robolectric against the shared
 * test server, and checks what the user sees. The tab's polling thread is kept in the static
 * CallNumberAppView.queueThread. The tests check that this thread stops and the field is cleared
 * when the user leaves the tab or the app. The rows helpers render each adapter row and join its
 * name and count texts. The last test follows a row click into CallNumberActivity and checks its
 * JPush tag and the counts it takes from a pushed message.
 */
package com.ixdarel.hp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdarel.hp.AppTestSupport;
import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.ActivityMain;
import com.ixdarel.hp.view.callnum.activity.CallNumberActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import hospital.HospitalServer;

@RunWith(RobolectricTestRunner.class)
public class QueueTest extends AppTestSupport {

	@After
	public void stopPolling() {
		// The field is static, so without this a thread started by one test would keep polling
		// into the next. The null check covers tests that already left the tab and cleared it.
		if (CallNumberAppView.queueThread != null) {
			CallNumberAppView.queueThread.shutdown();
			CallNumberAppView.queueThread = null;
		}
	}

	static ActivityMain queueTab() {
		// initTab 2 opens ActivityMain on the queue tab, and setup() takes it through create,
		// start and resume so the tab begins polling.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMain.class).putExtra("initTab", 2);
		return Robolectric.buildActivity(ActivityMain.class, intent).setup().get();
	}

	/** The rows of a list as the user sees them: "name:number", one a line. */
	static String rows(ListView list, int nameId, int countId) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A null convertView makes the adapter inflate and bind a fresh row, so the texts are
			// exactly what it binds for position i.
			View row = list.getAdapter().getView(i, null, list);
			s.append(((TextView) row.findViewById(nameId)).getText()).append(':')
					.append(((TextView) row.findViewById(countId)).getText()).append('\n');
		}
		return s.toString();
	}

	static String rows(ListView list) {
		return rows(list, R.id.text_department_name, R.id.text_patient_count);
	}

	static ListView list(ActivityMain main) {
		return (ListView) main.findViewById(R.id.call_num_list);
	}

	static String updateTime(ActivityMain main) {
		return ((TextView) main.findViewById(R.id.call_num_text)).getText().toString();
	}

	@Test
	public void queueTabShowsTheGroupsAsksAgainWhenShownAndStopsWhenLeft() throws Exception {
		ActivityMain main = queueTab();
		// Waits for the first reply, which the test server gives as three groups.
		waitFor(() -> list(main).getAdapter().getCount() == 3);
		assertEquals("内科一诊室:12\n外科二诊室:5\n儿科诊室:21\n", rows(list(main)));
		assertEquals("2026-12-10 09:30", updateTime(main));

		// 叫到下一号；再回到本页时立即重新取。服务器答复之前，列表不在后台线程里被清空或改动
		server.table("queueGroups").getJSONObject(0).put("qno", "13").put("updateTime", "2026-12-10 09:31");
		synchronized (server) {// 服务器暂不作答
			main.findViewById(R.id.tab_take_report).performClick();
			main.findViewById(R.id.tab_call_number).performClick();
			// The pause gives the polling thread time to send its request and block on the held
			// server. Idling the main looper then runs anything already posted, so a list cleared
			// or changed too early would fail the next assert.
			Thread.sleep(300);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("内科一诊室:12\n外科二诊室:5\n儿科诊室:21\n", rows(list(main)));
		}
		// Leaving the synchronized block lets the server answer; the new time shows the reply has
		// been applied.
		waitFor(() -> "2026-12-10 09:31".equals(updateTime(main)));
		assertEquals("内科一诊室:13\n外科二诊室:5\n儿科诊室:21\n", rows(list(main)));

		// Keeps a reference to the thread, because leaving the tab sets the static field to null,
		// as the assert below checks.
		CallNumberThread thread = CallNumberAppView.queueThread;
		main.findViewById(R.id.tab_take_report).performClick();// 离开本页
		waitFor(() -> !thread.isAlive());
		assertNull(CallNumberAppView.queueThread);
	}

	@Test
	public void leavingTheAppStopsThePolling() throws Exception {
		ActivityMain main = queueTab();
		CallNumberThread thread = CallNumberAppView.queueThread;
		waitFor(() -> list(main).getAdapter().getCount() == 3);
		// A back press on the main screen finishes it, and that must stop the poller just as
		// leaving the tab does.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(main.isFinishing());
		waitFor(() -> !thread.isAlive());
		assertNull(CallNumberAppView.queueThread);
	}

	@Test
	public void aFailedRequestShowsNoDataOnTheUiThread() throws Exception {
		// With the server down the request fails; the no-data toast must still appear, and the
		// list must stay empty.
		server.stop();
		try {
			ActivityMain main = queueTab();
			waitFor(() -> "暂时没有数据".equals(ShadowToast.getTextOfLatestToast()));
			assertEquals(0, list(main).getAdapter().getCount());
		} finally {
			// Restarts on the same port in finally, so later tests find a server even if this test
			// fails.
			server = new HospitalServer().start(port());
		}
	}

	@Test
	public void callNumberScreenShowsPushedCountsAndClearsItsTagOnLeaving() throws Exception {
		ActivityMain main = queueTab();
		waitFor(() -> list(main).getAdapter().getCount() == 3);
		// Robolectric only records the started intent, so the call-number screen is built from it
		// below.
		list(main).performItemClick(null, 0, 0);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(CallNumberActivity.class.getName(), intent.getComponent().getClassName());
		ActivityController<CallNumberActivity> screen = Robolectric.buildActivity(CallNumberActivity.class, intent).setup();
		// Reads JPushInterface's static tags by reflection; the screen must have set exactly the
		// one tag callnum.
		assertEquals(Collections.singleton("callnum"), ReflectionHelpers.getStaticField(JPushInterface.class, "tags"));

		// The extra is a JSON object of groups, each with depName and count, sent to the app's
		// package as a JPush broadcast would be.
		Intent push = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory("com.ixdarel.hp")
				.putExtra(JPushInterface.EXTRA_EXTRA, "{\"nk\":{\"depName\":\"内科\",\"count\":\"12\"},"
						+ "\"wk\":{\"depName\":\"外科\",\"count\":\"5\"}}");
		RuntimeEnvironment.getApplication().sendBroadcast(push);
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) screen.get().findViewById(R.id.department_content);
		assertEquals("内科:12\n外科:5\n", rows(list, R.id.department_name, R.id.department_count));

		// Taking the screen down through destroy must leave the tag set empty.
		screen.pause().stop().destroy();
		assertTrue(((Set<?>) ReflectionHelpers.getStaticField(JPushInterface.class, "tags")).isEmpty());
	}

}
