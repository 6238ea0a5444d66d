/*
 * Checks how the app handles JPush broadcasts. A tip push is stored in user.db with its alert as
 * the title, encrypted by DesCbcCipher. It is also shown as a notification that opens
 * PushRecordActivity and listed there with its detail. Pushes with other titles are neither stored
 * nor notified, and opening a tip notification starts HomeActivity. With push_setting off, nothing
 * is notified, started or stored. push sends the broadcast and runs the main looper, and
 * storedTitles reads the database file directly, apart from the app's helper.
 */
package com.ixdarel.hp.view.health;

import static com.ixdarel.hp.view.health.HealthRecordsTest.open;
import static com.ixdarel.hp.view.health.HealthRecordsTest.row;
import static com.ixdarel.hp.view.health.HealthRecordsTest.rows;
import static com.ixdarel.hp.view.health.HealthRecordsTest.screen;
import static com.ixdarel.hp.view.health.HealthRecordsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.text.format.DateFormat;

import com.ixdarel.hp.AppTestSupport;
import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.HomeActivity;
import com.ixdarel.hp.database.UserDatabaseHelper;
import com.ixdarel.hp.utils.AppInfoUtils;
import com.ixdarel.hp.utils.DesCbcCipher;
import com.ixdarel.hp.view.health.activity.PushRecordActivity;
import com.ixdarel.hp.view.health.activity.PushRecordDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class PushRecordTest extends AppTestSupport {

	/**
	 * The test application, which sends the broadcasts and owns the database, notifications and
	 * preferences read here.
	 */
	final Application app = RuntimeEnvironment.getApplication();

	/** Delivers a push as the JPush SDK does: a broadcast of its action to the app's package. */
	void push(String action, String title, String alert, String extra) {
		Intent intent = new Intent(action).addCategory(app.getPackageName())
				.putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, title).putExtra(JPushInterface.EXTRA_ALERT, alert)
				.putExtra(JPushInterface.EXTRA_EXTRA, extra);
		app.sendBroadcast(intent);
		// Runs the main looper so the receivers have handled the broadcast before the caller
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The title column of user.db's push_record rows, as stored. */
	List<String> storedTitles() {
		List<String> titles = new ArrayList<String>();
		// Where the app keeps user.db; the file may not exist before anything has been stored.
		File file = app.getDatabasePath("user.db");
		if (file.exists()) {
			SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
			// the app's helper may have made the file but not yet the table
			Cursor cursor = db.rawQuery("select name from sqlite_master where name = 'push_record'", null);
			// When the table is missing, the sqlite_master cursor has no rows, so the loop below
			// adds nothing and the list stays empty.
			if (cursor.getCount() == 1) {
				cursor.close();
				cursor = db.rawQuery("select title from push_record", null);
			}
			while (cursor.moveToNext()) {
				titles.add(cursor.getString(0));
			}
			cursor.close();
			db.close();
		}
		return titles;
	}

	ShadowNotificationManager notifications() {
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
	}

	@Test
	public void aTipPushIsStoredEncryptedNotifiedAndListed() throws Exception {
		push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "掌上提示", "复诊提醒", "{\"content\":\"请于明天上午九点到心内科复诊\"}");
		// Polls until exactly one row is stored.
		waitFor(() -> storedTitles().size() == 1);
		// The stored title differs from the alert text, and DesCbcCipher.decrypt gives the alert
		// back.
		assertNotEquals("复诊提醒", storedTitles().get(0));
		assertEquals("复诊提醒", DesCbcCipher.decrypt(storedTitles().get(0)));

		// The notification shows the push's title, while the stored and listed title is its alert
		// text.
		Notification notification = notifications().getAllNotifications().get(0);
		assertEquals("掌上提示", notification.extras.getString(Notification.EXTRA_TITLE));
		// The intent saved in the PendingIntent: tapping the notification must open the push
		// history.
		Intent history = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(PushRecordActivity.class.getName(), history.getComponent().getClassName());

		PushRecordActivity list = open(PushRecordActivity.class, history);
		// The list shows the push date, formatted here the same way from the current date.
		String today = DateFormat.format("yyyy-MM-dd", new Date()).toString();
		// The header and the one stored push.
		assertEquals(2, rows(list, R.id.list));
		assertEquals("复诊提醒|" + today + "|详情|", texts(row(list, R.id.list, 1)));
		row(list, R.id.list, 1).performClick();
		PushRecordDetailActivity detail = open(PushRecordDetailActivity.class, shadowOf(list).getNextStartedActivity());
		// The detail's type is empty for this push.
		assertEquals("返回|推送详情|标题:|复诊提醒|内容:|请于明天上午九点到心内科复诊|类型:|推送日期:|" + today + "|", screen(detail));

		// 同一个助手的第二次查询不让前一个游标失效
		UserDatabaseHelper helper = new UserDatabaseHelper(app);
		Cursor first = helper.query("select title from push_record");
		Cursor second = helper.query("select title from push_record");
		assertTrue(first.moveToFirst() && second.moveToFirst());
		// A cursor from the helper reads the same encrypted title as the direct read.
		assertEquals(storedTitles().get(0), first.getString(0));
		helper.close();
	}

	@Test
	public void otherPushesAreNotStoredAndOpeningOneOpensHome() throws Exception {
		push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "医院新闻", "新门诊楼启用", "{\"content\":\"下周一启用\"}");
		// A push with another title raises no notification.
		assertEquals(0, notifications().size());
		push(JPushInterface.ACTION_NOTIFICATION_OPENED, "掌上提示", "复诊提醒", null);
		// Opening a tip notification starts HomeActivity from the application.
		assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		// Turns push_setting off in AppInfoUtils; the next two pushes must then have no effect.
		AppInfoUtils.getInstance(app).putBoolean("push_setting", false);
		push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "掌上提示", "复诊提醒", "{\"content\":\"明天复诊\"}");
		push(JPushInterface.ACTION_NOTIFICATION_OPENED, "掌上提示", "复诊提醒", null);
		assertEquals(0, notifications().size());
		assertNull(shadowOf(app).getNextStartedActivity());
		// No push in this test was stored, the one with the other title included.
		assertTrue(storedTitles().isEmpty());
	}

}
