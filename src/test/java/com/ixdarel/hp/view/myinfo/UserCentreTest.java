/*
 * Checks the user centre screen as a guest and after login. It covers where each row leads, how
 * logout resets the user, and how the push switch gates notifications. Every test first clears the
 * user. Each centre is built from the intent that a Home or Main button started, and each row is
 * checked by taking the intent its click started.
 */
package com.ixdarel.hp.view.myinfo;

import static com.ixdarel.hp.view.myinfo.LoginTest.click;
import static com.ixdarel.hp.view.myinfo.LoginTest.shown;
import static com.ixdarel.hp.view.myinfo.LoginTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ixdarel.hp.AppTestSupport;
import com.ixdarel.hp.MyReceiver;
import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.ActivityMain;
import com.ixdarel.hp.activity.AddUserActivity;
import com.ixdarel.hp.activity.CommonUserActivity;
import com.ixdarel.hp.activity.HomeActivity;
import com.ixdarel.hp.activity.ReportHisActivity;
import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.utils.AppInfoUtils;
import com.ixdarel.hp.view.myinfo.activity.AboutActivity;
import com.ixdarel.hp.view.myinfo.activity.LoginActivity;
import com.ixdarel.hp.view.myinfo.activity.ModifyPwdActivity;
import com.ixdarel.hp.view.myinfo.activity.OrderRecordAcitivty;
import com.ixdarel.hp.view.myinfo.activity.UserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

/**
 * 个人中心：各行打开的页面、退出登录、推送开关
 */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest extends AppTestSupport {

	@Before
	public void guest() {
		// UserManager is a singleton that outlives single tests, so without this a login from an
		// earlier test would make every row skip the login screen.
		UserManager.getInstance().setUser(null, null);
	}

	/** 从首页或主界面的按钮打开个人中心 */
	private static UserActivity centreFrom(Activity screen, int button) {
		return Robolectric.buildActivity(UserActivity.class, open(screen, button)).setup().get();
	}

	private static Intent open(Activity centre, int row) {
		click(centre, row);
		// Each call pops the oldest started intent not yet taken, so every row check reads the
		// intent from its own click. It returns null when the click started nothing.
		return shadowOf(centre).getNextStartedActivity();
	}

	/**
	 * Compares only the target class name; extras are checked separately where they matter.
	 */
	private static void assertOpens(Class<?> screen, Activity centre, int row) {
		assertEquals(screen.getName(), open(centre, row).getComponent().getClassName());
	}

	@Test
	public void aGuestIsSentToLoginExceptForAbout() {
		UserActivity centre = centreFrom(Robolectric.setupActivity(HomeActivity.class), R.id.us_user_center_button);
		assertEquals("未登录", text(centre, R.id.my_count_display));
		assertFalse(shown(centre, R.id.logout_btn));
		// Every row but About needs a user, so for a guest each of these leads to the login
		// screen.
		for (int row : new int[] { R.id.my_count_layout, R.id.modify_password_layout, R.id.catalog_record_layout,
				R.id.bought_layout, R.id.feedback_layout, R.id.clear_layout }) {
			assertOpens(LoginActivity.class, centre, row);
		}
		assertOpens(AboutActivity.class, centre, R.id.about_layout);
	}

	@Test
	public void eachRowOpensItsScreenAndLogoutLeavesAGuest() throws Exception {
		login("13800000001");
		UserActivity centre = centreFrom(Robolectric.setupActivity(ActivityMain.class), R.id.btn_title_right);
		assertEquals("当前账号:13800000001", text(centre, R.id.my_count_display));
		// While logged in, the account row starts no screen.
		assertNull(open(centre, R.id.my_count_layout));
		assertOpens(ModifyPwdActivity.class, centre, R.id.modify_password_layout);
		assertOpens(OrderRecordAcitivty.class, centre, R.id.catalog_record_layout);
		assertOpens(ReportHisActivity.class, centre, R.id.bought_layout);
		assertOpens(CommonUserActivity.class, centre, R.id.feedback_layout);
		Intent profile = open(centre, R.id.clear_layout);
		assertEquals(AddUserActivity.class.getName(), profile.getComponent().getClassName());
		// A default of true makes this pass only if the profile intent explicitly carries isChild
		// false.
		assertFalse(profile.getBooleanExtra("isChild", true));
		assertOpens(AboutActivity.class, centre, R.id.about_layout);

		click(centre, R.id.logout_btn);
		assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
		assertEquals("未登录", text(centre, R.id.my_count_display));
		assertFalse(shown(centre, R.id.logout_btn));
		// Logout leaves a user object with id -1 rather than null, both in memory and in the
		// stored copy.
		assertEquals(-1, UserManager.getInstance().getUser().getUserId());
		assertEquals(-1, AppInfoUtils.getInstance(centre).loadUser().getUserId());
		// After logout the account row goes back to requiring login.
		assertOpens(LoginActivity.class, centre, R.id.my_count_layout);
	}

	@Test
	public void thePushSwitchDecidesWhetherPushesAreShown() {
		UserActivity centre = Robolectric.setupActivity(UserActivity.class);
		NotificationManager notifications = (NotificationManager) centre
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
				.putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "掌上提示").putExtra(JPushInterface.EXTRA_ALERT, "取药提醒");

		// The first click turns pushes off. Reading with a default of true proves that false was
		// actually stored.
		click(centre, R.id.bouns_layout);
		assertFalse(AppInfoUtils.getInstance(centre).getBoolean("push_setting", true));
		// The broadcast is handed straight to MyReceiver, as a push arrival would be, and with
		// pushes off it posts nothing.
		new MyReceiver().onReceive(centre, push);
		assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

		click(centre, R.id.bouns_layout);
		// The second click turns pushes back on, checked with a default of false, and the same
		// push now posts exactly one notification.
		assertTrue(AppInfoUtils.getInstance(centre).getBoolean("push_setting", false));
		new MyReceiver().onReceive(centre, push);
		assertEquals(1, shadowOf(notifications).getAllNotifications().size());
	}

}
