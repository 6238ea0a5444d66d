/*
 * These tests cover the list of common patients reached from the user centre: loading it, its
 * delete mode, the add and edit form with its input checks, and saving the logged-in user's own
 * profile. fromUserCentre builds the user centre, clicks one entry and returns the intent it
 * started. openPatients then builds the patient list from that intent and waits for the adapter to
 * load from the server. type and field write and read EditText contents. Each test restarts the
 * server so it works on seed data.
 */
package com.ixdarel.hp.activity;

import static com.ixdarel.hp.activity.BookingTest.clickHeader;
import static com.ixdarel.hp.activity.BookingTest.clickRow;
import static com.ixdarel.hp.activity.BookingTest.row;
import static com.ixdarel.hp.activity.BookingTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixdarel.hp.AppTestSupport;
import com.ixdarel.hp.R;
import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.model.ExtendedProfile;
import com.ixdarel.hp.utils.AppInfoUtils;
import com.ixdarel.hp.view.myinfo.activity.UserActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import hospital.HospitalServer;

/**
 * 常用就诊人：列表、删除、添加与修改；完善本人资料
 */
@RunWith(RobolectricTestRunner.class)
public class BookingPatientTest extends AppTestSupport {

	/** 在用户中心点 id 所指的一项，返回打开的界面 */
	static Intent fromUserCentre(int id) {
		// The user centre is built without an intent, so it is used only to capture which screen
		// each entry starts.
		UserActivity centre = Robolectric.buildActivity(UserActivity.class).setup().get();
		centre.findViewById(id).performClick();
		return shadowOf(centre).getNextStartedActivity();
	}

	static CommonUserActivity openPatients() throws Exception {
		CommonUserActivity users = Robolectric.buildActivity(CommonUserActivity.class,
				fromUserCentre(R.id.feedback_layout)).setup().get();
		// The adapter is assigned only after the list has loaded, so reading rows before this
		// point would fail.
		waitFor(() -> users.adapter != null);
		return users;
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	static String field(Activity activity, int id) {
		return ((EditText) activity.findViewById(id)).getText().toString();
	}

	/** 每个测试从种子数据开始 */
	@Before
	public void restartServer() throws Exception {
		// Stopping the old server first frees the port for the new one, which starts again from
		// seed data.
		server.stop();
		server = new HospitalServer().start(port());
	}

	@Test
	public void patientsListAndDeleteRemovesTheRowOnlyOnSuccess() throws Exception {
		login("13800000001");
		CommonUserActivity users = openPatients();
		assertEquals(2, users.adapter.getCount());
		assertEquals("张明", text(row(users.userListView, 0), R.id.common_list_name));
		assertEquals("张小红", text(row(users.userListView, 1), R.id.common_list_name));
		// The right header button turns on delete mode, where the first row's thumb stays hidden
		// and the second row's thumb is the delete button.
		clickHeader(users, 2);
		assertEquals(View.GONE, row(users.userListView, 0).findViewById(R.id.common_list_thumb).getVisibility());
		View delete = row(users.userListView, 1).findViewById(R.id.common_list_thumb);
		assertEquals(View.VISIBLE, delete.getVisibility());

		// With the server down, the delete click must end in the network error toast and must not
		// touch the list.
		server.stop();
		try {
			delete.performClick();
			waitFor(() -> users.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			server = new HospitalServer().start(port());
		}
		// Removing the second users row makes the server answer with its own not-found message,
		// and the list keeps both rows because a row is dropped only on success.
		server.table("users").remove(1);
		delete.performClick();
		waitFor(() -> "就诊人不存在".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(2, users.adapter.getCount());

		// restartServer is called directly to restore the seed rows, so the third click on the
		// same delete view succeeds, the list shrinks to one row and userId 2 is gone on the
		// server.
		restartServer();
		delete.performClick();
		waitFor(() -> users.adapter.getCount() == 1);
		assertNull(server.find("users", "userId", 2));
	}

	@Test
	public void addAPatientWithTheChecksThenEditOne() throws Exception {
		login("13800000001");
		CommonUserActivity users = openPatients();
		// On the list screen this id opens the add form, and on the form the same id submits it,
		// so every click below runs the checks.
		users.findViewById(R.id.index_relation).performClick();
		Intent addIntent = shadowOf(users).getNextStartedActivity();
		AddUserActivity add = Robolectric.buildActivity(AddUserActivity.class, addIntent).setup().get();
		// A one-character name fails the name check and nothing is sent, as each later failing
		// field also shows.
		type(add, R.id.index_name, "王");
		add.findViewById(R.id.index_relation).performClick();
		assertEquals(add.getString(R.string.index_verify_name_error), ShadowToast.getTextOfLatestToast());
		type(add, R.id.index_name, "王小明");
		// A seven-digit phone fails the phone check.
		type(add, R.id.index_telno, "1380000");
		add.findViewById(R.id.index_relation).performClick();
		assertEquals(add.getString(R.string.index_verify_telno_error), ShadowToast.getTextOfLatestToast());
		type(add, R.id.index_telno, "17700000009");
		// A 14-digit card number fails the card check, while the 18-digit one typed next passes.
		type(add, R.id.index_cardno, "11010120150101");
		add.findViewById(R.id.index_relation).performClick();
		assertEquals(add.getString(R.string.index_verify_cardno_error), ShadowToast.getTextOfLatestToast());
		type(add, R.id.index_cardno, "110101201501010033");
		// Text typed into index_address is what the server stores as medicalCardNum.
		type(add, R.id.index_address, "900009");
		add.findViewById(R.id.index_relation).performClick();
		waitFor(() -> add.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
		JSONObject child = server.find("users", "realName", "王小明");
		// The new patient is tied to the account with userId 1 through parentUserId.
		assertEquals(1, child.getInt("parentUserId"));
		assertEquals("900009", child.getString("medicalCardNum"));

		// A bare RESULT_OK with no data is enough for the list to reload, now with the new third
		// row.
		shadowOf(users).receiveResult(addIntent, Activity.RESULT_OK, null);
		waitFor(() -> users.adapter.getCount() == 3);

		// Outside select mode a row tap opens the form filled in for editing, and saving writes
		// the new name to userId 2.
		clickRow(users.userListView, 1);
		AddUserActivity edit = Robolectric.buildActivity(AddUserActivity.class,
				shadowOf(users).getNextStartedActivity()).setup().get();
		assertEquals("张小红", field(edit, R.id.index_name));
		assertEquals("13800000002", field(edit, R.id.index_telno));
		type(edit, R.id.index_name, "张小兰");
		edit.findViewById(R.id.index_relation).performClick();
		waitFor(() -> edit.isFinishing());
		assertEquals("张小兰", server.find("users", "userId", 2).getString("realName"));
	}

	@Test
	public void ownProfileIsSavedAsTheLoggedInUserOrTheRefusalShown() throws Exception {
		login("15900000003");
		// The clear_layout entry opens the same form for the account's own profile, filled in from
		// the logged-in user.
		AddUserActivity self = Robolectric.buildActivity(AddUserActivity.class,
				fromUserCentre(R.id.clear_layout)).setup().get();
		assertEquals("李华", field(self, R.id.index_name));
		type(self, R.id.index_cardno, "110101199001010044");
		type(self, R.id.index_address, "900003");
		// This phone belongs to another account, so the server's refusal is shown and the form
		// stays open.
		type(self, R.id.index_telno, "13800000001");
		self.findViewById(R.id.index_relation).performClick();
		waitFor(() -> "该手机号已被其他账号使用".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(self.isFinishing());

		type(self, R.id.index_telno, "15900000003");
		self.findViewById(R.id.index_relation).performClick();
		waitFor(() -> self.isFinishing());
		// Once the save succeeds, the in-memory user, the copy stored through AppInfoUtils and the
		// server row all hold the new card details.
		ExtendedProfile user = UserManager.getInstance().getUser();
		assertEquals(3, user.getUserId());
		assertEquals("110101199001010044", user.getIdCard());
		assertEquals("900003", user.getCustNo());
		assertEquals("900003", AppInfoUtils.getInstance(self).loadUser().getCustNo());
		assertTrue(server.find("users", "userId", 3).getString("idCardNum").startsWith("110101"));
	}

}
