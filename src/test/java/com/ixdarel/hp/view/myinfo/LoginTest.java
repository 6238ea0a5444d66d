/*
 * Robolectric tests for the login screen and its register, password reset and change-password
 * flows, plus small static helpers that RecordsTest and GestureTest import. guest() clears the
 * user before each test, so every test starts logged out. Registering and resetting go through the
 * same step layouts in LoginActivity: first the phone, then step_two_layout, where the code is
 * read back from the test server's verifyCodes table, then step_three_layout for the new password,
 * and back to login_layout. Server replies arrive asynchronously, so results are awaited through
 * waitFor and the toast text.
 */
package com.ixdarel.hp.view.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdarel.hp.AppTestSupport;
import com.ixdarel.hp.R;
import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.utils.AppInfoUtils;
import com.ixdarel.hp.utils.DesCipher;
import com.ixdarel.hp.view.myinfo.activity.LoginActivity;
import com.ixdarel.hp.view.myinfo.activity.ModifyPwdActivity;
import com.ixdarel.hp.view.myinfo.activity.UserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 登录、记住密码、注册、找回密码、修改密码
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

	/**
	 * Clears the shared UserManager instance so that each test starts logged out, whatever an
	 * earlier test left behind.
	 */
	@Before
	public void guest() {
		UserManager.getInstance().setUser(null, null);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Works on any TextView, which covers the EditText inputs it is used for.
	 */
	static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	static boolean shown(Activity activity, int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/**
	 * Polls until the latest toast has exactly this text; only the most recent toast is compared.
	 */
	static void waitForToast(String text) throws Exception {
		waitFor(() -> text.equals(toast()));
	}

	/**
	 * The title is the second child of the header's inner layout, so these tests depend on that
	 * child order.
	 */
	static String title(Activity activity) {
		return ((TextView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.header_view)).getChildAt(0))
				.getChildAt(1)).getText().toString();
	}

	/**
	 * Fills the account and password fields and presses the login button; the result arrives
	 * later, by toast or by the screen finishing.
	 */
	private static void login(LoginActivity login, String phone, String password) {
		type(login, R.id.account_input, phone);
		type(login, R.id.step_three_input_one, password);
		click(login, R.id.step_three_request_button);
	}

	/** 输入手机号，在确认对话框中点确定 */
	private static void askCode(LoginActivity login, String phone) {
		// After the phone is typed and the code button pressed, a confirmation dialog appears, and
		// its positive button sends the request.
		type(login, R.id.new_phone_number, phone);
		click(login, R.id.step_verify_code_btn);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	private static void enterCodeAndPassword(LoginActivity login, String phone, String password) throws Exception {
		// A wrong code of 0 is rejected first; then the code the server stored for this phone is
		// entered, which must open the new-password step.
		waitFor(() -> shown(login, R.id.step_two_layout));
		type(login, R.id.step_verify_input, "0");
		click(login, R.id.step_verify_btn);
		assertEquals("输入的验证码有误!", toast());
		type(login, R.id.step_verify_input, server.find("verifyCodes", "phoneNumber", phone).getString("code"));
		click(login, R.id.step_verify_btn);
		assertTrue(shown(login, R.id.step_three_layout));
		type(login, R.id.step_three_input_new, password);
		type(login, R.id.step_three_input_two, password);
		click(login, R.id.step_three_confirm_button);
	}

	@Test
	public void loginFromTheUserCentreUpdatesItAndIsRemembered() throws Exception {
		UserActivity centre = Robolectric.setupActivity(UserActivity.class);
		assertEquals("未登录", text(centre, R.id.my_count_display));
		click(centre, R.id.my_count_layout);
		LoginActivity login = Robolectric
				.buildActivity(LoginActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
		// Ticking remember before logging in makes a successful login save the account and the
		// password.
		click(login, R.id.remmenber_layout);

		// A wrong password produces a toast, keeps the screen open and leaves the user id at -1.
		login(login, "13800000001", "000000");
		waitForToast("手机号或密码不正确");
		assertFalse(login.isFinishing());
		assertEquals(-1, UserManager.getInstance().getUser().getUserId());

		login(login, "13800000001", "123456");
		// Success finishes the login screen, sets user id 1, and stores a user whose getJzkh is
		// 900001.
		waitFor(login::isFinishing);
		assertEquals("登录成功", toast());
		assertEquals(1, UserManager.getInstance().getUser().getUserId());
		assertEquals("900001", AppInfoUtils.getInstance(login).loadUser().getJzkh());
		// 账号变更的广播更新个人中心
		assertEquals("当前账号:13800000001", text(centre, R.id.my_count_display));
		assertTrue(shown(centre, R.id.logout_btn));

		// The remembered password is stored encrypted rather than as typed, and a fresh login
		// screen fills both fields from the saved values.
		String saved = AppInfoUtils.getInstance(login).getString("remmenber_pwd", "");
		assertNotEquals("123456", saved);
		assertEquals("123456", DesCipher.decrypt(saved));
		LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
		assertEquals("13800000001", text(again, R.id.account_input));
		assertEquals("123456", text(again, R.id.step_three_input_one));
	}

	@Test
	public void registerWithTheSentCodeThenLogInWithTheNewAccount() throws Exception {
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		click(login, R.id.step_one_btn);
		assertEquals("新用户注册", title(login));
		// A number the screen does not accept is refused with a toast.
		type(login, R.id.new_phone_number, "12800000009");
		click(login, R.id.step_verify_code_btn);
		assertEquals("请输入正确的手机号码", toast());

		// A number that is already registered is refused by the server and the code step stays
		// hidden; a new number moves on to the code step.
		askCode(login, "13800000001");
		waitForToast("该手机号码已注册");
		assertFalse(shown(login, R.id.step_two_layout));

		askCode(login, "17600000009");
		waitFor(() -> shown(login, R.id.step_two_layout));
		type(login, R.id.step_verify_input, server.find("verifyCodes", "phoneNumber", "17600000009").getString("code"));
		click(login, R.id.step_verify_btn);
		// The password checks run in order, empty first, then mismatch, then a length outside 6 to
		// 12, so the five-character abc12 is refused and abc123 is accepted.
		click(login, R.id.step_three_confirm_button);
		assertEquals("请输入密码", toast());
		type(login, R.id.step_three_input_new, "abc123");
		type(login, R.id.step_three_input_two, "abc124");
		click(login, R.id.step_three_confirm_button);
		assertEquals("两次输入的密码不一致", toast());
		type(login, R.id.step_three_input_new, "abc12");
		type(login, R.id.step_three_input_two, "abc12");
		click(login, R.id.step_three_confirm_button);
		assertEquals("密码长度为6-12位", toast());
		type(login, R.id.step_three_input_new, "abc123");
		type(login, R.id.step_three_input_two, "abc123");
		click(login, R.id.step_three_confirm_button);

		// After registration the screen returns to login with its title restored, and the new
		// account can log in.
		waitFor(() -> shown(login, R.id.login_layout));
		assertEquals("注册成功，请登录", toast());
		assertEquals("用户登录", title(login));
		assertFalse(shown(login, R.id.step_three_layout));
		login(login, "17600000009", "abc123");
		waitFor(login::isFinishing);
		assertEquals("17600000009", UserManager.getInstance().getUser().getPhoneNumber());
	}

	@Test
	public void forgottenPasswordIsReplacedByTheNewOne() throws Exception {
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		click(login, R.id.request_btn);
		assertEquals("找回密码", title(login));
		// Reset needs a registered number, so an unknown one is refused with a toast.
		askCode(login, "13900000000");
		waitForToast("该手机号码未注册");

		askCode(login, "15900000003");
		enterCodeAndPassword(login, "15900000003", "888888");
		waitFor(() -> shown(login, R.id.login_layout));
		assertEquals("密码已重置，请登录", toast());

		// After the reset a different password is refused and the new one logs in user 3.
		login(login, "15900000003", "654321");
		waitForToast("手机号或密码不正确");
		login(login, "15900000003", "888888");
		waitFor(login::isFinishing);
		assertEquals(3, UserManager.getInstance().getUser().getUserId());
	}

	@Test
	public void changePasswordFromTheUserCentre() throws Exception {
		login("13800000001");
		UserActivity centre = Robolectric.setupActivity(UserActivity.class);
		click(centre, R.id.modify_password_layout);
		ModifyPwdActivity modify = Robolectric
				.buildActivity(ModifyPwdActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
		// Both new-password fields match, so only the old password decides the result; a wrong one
		// leaves the screen open.
		type(modify, R.id.step_three_input_one, "new1234");
		type(modify, R.id.step_three_input_two, "new1234");
		type(modify, R.id.step_one_input, "wrong-old");
		click(modify, R.id.step_three_confirm_button);
		waitForToast("原密码错误");
		assertFalse(modify.isFinishing());

		// The right old password is read from the server's users table for user 1 rather than
		// written into the test; afterwards a fresh login with the new password confirms the
		// change.
		type(modify, R.id.step_one_input, server.find("users", "userId", 1).getString("password"));
		click(modify, R.id.step_three_confirm_button);
		waitFor(modify::isFinishing);
		assertEquals("密码修改成功", toast());
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		login(login, "13800000001", "new1234");
		waitFor(login::isFinishing);
	}

}
