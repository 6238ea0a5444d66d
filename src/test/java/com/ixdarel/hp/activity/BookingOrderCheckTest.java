/*
 * These Robolectric tests cover the one-tap booking confirm screen that is opened from a
 * department's doctor list with that department already loaded. A patient and a pay style are
 * picked on child screens, and their results are handed back by hand with receiveResult. The tests
 * then submit and check the toast and the server's orders table. They reuse the helpers in
 * BookingTest: openDepartment waits for the doctor list, and its common_order button starts
 * OrderCheckActivity. Each test restarts the server, so rows that an earlier test added or removed
 * do not carry over.
 */
package com.ixdarel.hp.activity;

import static com.ixdarel.hp.activity.BookingTest.clickHeader;
import static com.ixdarel.hp.activity.BookingTest.clickRow;
import static com.ixdarel.hp.activity.BookingTest.count;
import static com.ixdarel.hp.activity.BookingTest.openDepartment;
import static com.ixdarel.hp.activity.BookingTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixdarel.hp.AppTestSupport;
import com.ixdarel.hp.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import hospital.HospitalServer;

/**
 * 一键预约（OrderCheckActivity，带科室启动）、支付方式、预约须知
 */
@RunWith(RobolectricTestRunner.class)
public class BookingOrderCheckTest extends AppTestSupport {

	@Before
	public void freshServer() throws Exception {
		// A new HospitalServer on the same port comes back with seed data, so the order and doctor
		// indexes used below hold in every test.
		server.stop();
		server = new HospitalServer().start(port());
	}

	/** 在科室医生列表点一键预约，带着加载好的科室打开确认预约 */
	static OrderCheckActivity openOrderCheck(int department) throws Exception {
		DepInfoActivity dep = openDepartment(department);
		dep.findViewById(R.id.common_order).performClick();
		// getNextStartedActivity consumes the recorded intent, and building the activity from it
		// keeps the department extras.
		Intent intent = shadowOf(dep).getNextStartedActivity();
		return Robolectric.buildActivity(OrderCheckActivity.class, intent).setup().get();
	}

	/** 在支付方式界面点 id 所指的一项，把结果交回 */
	static void choosePayStyle(OrderCheckActivity check, int id) {
		check.findViewById(R.id.appoint_pay_style_btn).performClick();
		Intent intent = shadowOf(check).getNextStartedActivity();
		PayStyleActivity style = Robolectric.buildActivity(PayStyleActivity.class, intent).setup().get();
		style.findViewById(id).performClick();
		assertTrue(style.isFinishing());
		// Robolectric does not pass a finished child's result back on its own, so the child's
		// result code and intent are handed to the confirm screen for the original request intent.
		shadowOf(check).receiveResult(intent, shadowOf(style).getResultCode(), shadowOf(style).getResultIntent());
	}

	static String shown(Activity activity, int id) {
		// Searching from the decor view finds the id anywhere in the window, not just in the
		// content layout.
		return text(activity.getWindow().getDecorView(), id);
	}

	@Test
	public void offlineBooksTheChosenPatientIntoTheDoctorsFirstSlot() throws Exception {
		login("13800000001");
		OrderCheckActivity check = openOrderCheck(1);
		assertEquals("外科", shown(check, R.id.appo_dep_name));
		check.findViewById(R.id.appoint_choice_user_btn).performClick();
		Intent choose = shadowOf(check).getNextStartedActivity();
		CommonUserActivity users = Robolectric.buildActivity(CommonUserActivity.class, choose).setup().get();
		waitFor(() -> users.adapter != null);
		clickRow(users.userListView, 1);
		shadowOf(check).receiveResult(choose, Activity.RESULT_OK, shadowOf(users).getResultIntent());
		assertEquals("张小红（点击更换）", shown(check, R.id.appoint_user_text));
		choosePayStyle(check, R.id.payStyleOffline);
		assertEquals("到院支付（点击更换）", shown(check, R.id.method_text));

		// The count is taken before submitting, so the new order is read at index orders, the row
		// that follows the earlier ones.
		int orders = count("orders");
		check.findViewById(R.id.appoint_submit_btn).performClick();
		waitFor(() -> check.getString(R.string.recipel_booking_success).equals(ShadowToast.getTextOfLatestToast()));
		JSONObject order = server.table("orders").getJSONObject(orders);
		// The order uses the doctor's first slot, 2001, and carries userId 2 and the card number
		// of the chosen second patient rather than those of the logged-in account.
		assertEquals(2001, order.getInt("pblsh"));
		assertEquals(2, order.getInt("userId"));
		assertEquals("900002", order.getString("custNo"));
	}

	@Test
	public void onlineAsksBillingOnlyAndOfflineShowsNoScheduleOrFailure() throws Exception {
		login("13800000001");
		OrderCheckActivity online = openOrderCheck(1);
		choosePayStyle(online, R.id.payStyleOnline);
		assertEquals("在线支付（点击更换）", shown(online, R.id.method_text));
		int orders = count("orders");
		online.findViewById(R.id.appoint_submit_btn).performClick();
		// The pause lets the background request return before checking that online payment left no
		// progress dialog behind and added no order.
		Thread.sleep(300);
		waitFor(() -> true);
		assertNull(online.progressDialog);
		assertEquals(orders, count("orders"));

		// 儿科的医生没有排班
		OrderCheckActivity noSchedule = openOrderCheck(2);
		noSchedule.findViewById(R.id.appoint_submit_btn).performClick();
		// The waits compare against the toast text, so each one returns as soon as the expected
		// message is the latest toast.
		waitFor(() -> noSchedule.getString(R.string.recipel_booking_no_result).equals(ShadowToast.getTextOfLatestToast()));

		OrderCheckActivity failed = openOrderCheck(1);
		// Stopping the server makes the submit fail, and the finally block brings it back even if
		// the wait times out, because later steps and tests need it.
		server.stop();
		try {
			failed.findViewById(R.id.appoint_submit_btn).performClick();
			waitFor(() -> failed.getString(R.string.recipel_booking_failed).equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			server = new HospitalServer().start(port());
		}
		// Neither the no-schedule submit nor the failed submit may add an order.
		assertEquals(orders, count("orders"));

		// 儿科唯一的医生不在了：挂号失败，进度框关掉
		server.table("doctors").remove(3);
		OrderCheckActivity noDoctor = openOrderCheck(2);
		// Resetting the toasts keeps the same failure toast from the stopped-server case above
		// from satisfying this wait at once.
		ShadowToast.reset();
		noDoctor.findViewById(R.id.appoint_submit_btn).performClick();
		waitFor(() -> noDoctor.getString(R.string.recipel_booking_failed).equals(ShadowToast.getTextOfLatestToast()));
		// Here the progress dialog was created, so it must exist and be dismissed after the
		// failure.
		assertFalse(noDoctor.progressDialog.isShowing());
	}

	@Test
	public void bookingNoticeOpensAndCloses() throws Exception {
		// The notice needs no login: the right header button (index 2) opens it, and the left one
		// (index 0) finishes it.
		OrderCheckActivity check = openOrderCheck(0);
		clickHeader(check, 2);
		Intent intent = shadowOf(check).getNextStartedActivity();
		assertEquals(OrderKnownActivity.class.getName(), intent.getComponent().getClassName());
		OrderKnownActivity notice = Robolectric.buildActivity(OrderKnownActivity.class, intent).setup().get();
		assertFalse(notice.isFinishing());
		clickHeader(notice, 0);
		assertTrue(notice.isFinishing());
	}

}
