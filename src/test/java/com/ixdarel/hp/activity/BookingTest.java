/*
 * These tests walk the booking flow. The quick-order tab of ActivityMain shows the department
 * grid, a department opens its doctor list, and the doctor page lets the user pick a patient and a
 * slot before submitting. The order-success screen follows. The static helpers here are shared
 * with the other booking tests. Rows are built on demand through adapter.getView, and clicks go
 * through performItemClick, so reads do not depend on layout passes. Departments, doctors and
 * schedules load in the background, so each open waits for the matching adapter before use.
 */
package com.ixdarel.hp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.ixdarel.hp.AppTestSupport;
import com.ixdarel.hp.R;
import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.model.Department;
import com.ixdarel.hp.view.myinfo.activity.LoginActivity;
import com.ixdarel.hp.view.myinfo.activity.OrderRecordAcitivty;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import hospital.HospitalServer;

/**
 * 预约挂号：科室、科室医生、医生页与预约、预约成功
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest extends AppTestSupport {

	static ActivityMain openQuickOrderTab() {
		// The initTab extra of 1 makes ActivityMain start on the quick-order tab.
		Intent intent = new Intent().putExtra("initTab", 1);
		return Robolectric.buildActivity(ActivityMain.class, intent).setup().get();
	}

	static GridView grid(ActivityMain main) {
		// getAppView(1) is the page of tab 1, which holds the department grid.
		return (GridView) main.getAppView(1).findViewById(R.id.gridview);
	}

	/** 在预约挂号页点第 index 个科室，返回打开的界面 */
	static Intent tapDepartment(int index) throws Exception {
		ActivityMain main = openQuickOrderTab();
		GridView grid = grid(main);
		// The wait needs more than index items, because the grid fills only after the departments
		// arrive.
		waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > index);
		// The position doubles as the item id, and a freshly built row stands in for the tapped
		// view.
		grid.performItemClick(grid.getAdapter().getView(index, null, grid), index, index);
		return shadowOf(main).getNextStartedActivity();
	}

	static DepInfoActivity openDepartment(int index) throws Exception {
		DepInfoActivity dep = Robolectric.buildActivity(DepInfoActivity.class, tapDepartment(index)).setup().get();
		waitFor(() -> dep.listView.getAdapter() != null);
		return dep;
	}

	static View row(AdapterView<?> list, int position) {
		// A null convertView makes the adapter build a new row that is not the one attached to the
		// list.
		return list.getAdapter().getView(position, null, list);
	}

	static void clickRow(AdapterView<?> list, int position) {
		list.performItemClick(row(list, position), position, position);
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** HeaderView 的左键（0）或右键（2） */
	static void clickHeader(Activity activity, int index) {
		((ViewGroup) ((ViewGroup) activity.findViewById(R.id.header_view)).getChildAt(0)).getChildAt(index).performClick();
	}

	/** 每个测试从种子数据开始 */
	@Before
	public void freshServer() throws Exception {
		server.stop();
		server = new HospitalServer().start(port());
	}

	static int count(String table) {
		// The length of the server's table is counted before and after an action to tell whether
		// an order was added.
		return server.table(table).length();
	}

	@Test
	public void departmentTapOpensLoginProfileOrTheDepartment() throws Exception {
		// Clearing the user makes the first department tap go to login.
		UserManager.getInstance().setUser(null, null);
		ActivityMain main = openQuickOrderTab();
		GridView grid = grid(main);
		waitFor(() -> grid.getAdapter() != null);
		assertEquals(3, grid.getAdapter().getCount());
		assertEquals("外科", text(row(grid, 1), R.id.dep_item_name));

		// One tap gives three outcomes: logged out goes to login, the account 15900000003 goes to
		// its own profile form with isChild false, and 13800000001 goes to the department with a
		// Department in the data extra.
		clickRow(grid, 0);
		assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		login("15900000003");
		clickRow(grid, 0);
		Intent profile = shadowOf(main).getNextStartedActivity();
		assertEquals(AddUserActivity.class.getName(), profile.getComponent().getClassName());
		assertFalse(profile.getBooleanExtra("isChild", true));
		login("13800000001");
		clickRow(grid, 0);
		Intent dep = shadowOf(main).getNextStartedActivity();
		assertEquals(DepInfoActivity.class.getName(), dep.getComponent().getClassName());
		assertEquals("NK01", ((Department) dep.getSerializableExtra("data")).getDepartmentNum());
	}

	@Test
	public void departmentTabShowsFailureReloadsWithoutStackingAndShowsNoData() throws Exception {
		// The server is down while the tab loads, so the request_failed toast must appear, and the
		// finally block restarts it for the reload below.
		server.stop();
		ActivityMain main;
		try {
			main = openQuickOrderTab();
			waitFor(() -> main.getString(R.string.request_failed).equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			server = new HospitalServer().start(port());
		}
		// Leaving the tab and coming back reloads it, and the page still has a single child, so
		// the reload replaces its view rather than adding a second one.
		main.findViewById(R.id.tab_info).performClick();
		main.findViewById(R.id.tab_quick_order).performClick();
		assertEquals(1, main.getAppView(1).getChildCount());
		waitFor(() -> grid(main).getAdapter() != null && grid(main).getAdapter().getCount() == 3);

		// Emptying the departments array in place leaves a table with no rows, so a freshly opened
		// tab shows the no-data toast.
		JSONArray departments = server.table("departments");
		while (departments.length() > 0) {
			departments.remove(0);
		}
		openQuickOrderTab();
		waitFor(() -> "暂时无数据".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void doctorPageBooksTheChosenPatientAndShowsTheOrder() throws Exception {
		login("13800000001");
		DepInfoActivity dep = openDepartment(0);
		assertEquals(2, dep.listView.getAdapter().getCount());
		View card = row(dep.listView, 0);
		assertEquals("王建国", text(card, R.id.doctor_item_name_text));
		assertEquals("主任医师", text(card, R.id.doctor_item_dep_text));
		card.findViewById(R.id.doctor_item_card).performClick();
		DoctorInfoActivity doctor = Robolectric.buildActivity(DoctorInfoActivity.class,
				shadowOf(dep).getNextStartedActivity()).setup().get();
		// The wait covers both the schedule adapter and at least one loaded evaluation, since the
		// two arrive separately.
		waitFor(() -> doctor.adapter != null && doctor.evaluationAdapter.getCount() > 0);
		assertEquals(2, doctor.adapter.getCount());
		assertEquals(1, doctor.evaluationAdapter.getCount());
		View comment = doctor.evaluationAdapter.getView(0, null, null);
		assertTrue(text(comment, R.id.firstContent).contains("很耐心"));

		// 选择就诊人：常用就诊人界面（选择模式）选中张小红
		doctor.findViewById(R.id.appoint_choice_user_btn).performClick();
		Intent choose = shadowOf(doctor).getNextStartedActivity();
		// isSelectUser puts the patient list in select mode, where a row tap finishes the screen
		// with that patient as its result.
		assertTrue(choose.getBooleanExtra("isSelectUser", false));
		CommonUserActivity users = Robolectric.buildActivity(CommonUserActivity.class, choose).setup().get();
		waitFor(() -> users.adapter != null);
		clickRow(users.userListView, 1);
		assertTrue(users.isFinishing());
		shadowOf(doctor).receiveResult(choose, Activity.RESULT_OK, shadowOf(users).getResultIntent());
		assertEquals("张小红（点击更换）", text(doctor.getWindow().getDecorView(), R.id.appoint_user_text));

		// The second slot is chosen, which the new order then carries as 1001.
		clickRow(doctor.scheduleListView, 1);
		int orders = count("orders");
		doctor.findViewById(R.id.appoint_submit_btn).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> doctor.isFinishing());
		JSONObject order = server.table("orders").getJSONObject(orders);
		assertEquals(2, order.getInt("userId"));
		assertEquals("900002", order.getString("custNo"));
		assertEquals(1001, order.getInt("pblsh"));

		Intent result = shadowOf(doctor).getNextStartedActivity();
		// The success screen gets the new order's yylsh as its order_id string, whatever type the
		// server stored it with.
		assertEquals(order.get("yylsh") + "", result.getStringExtra("order_id"));
		OrderSucActivity suc = Robolectric.buildActivity(OrderSucActivity.class, result).setup().get();
		assertEquals("内科", text(suc.getWindow().getDecorView(), R.id.sucOrderDepartment));
		assertEquals("王建国", text(suc.getWindow().getDecorView(), R.id.sucOrderDoctor));
		assertEquals("2026-12-14", text(suc.getWindow().getDecorView(), R.id.sucOrderSchedule));
		assertEquals("张小红", text(suc.getWindow().getDecorView(), R.id.sucPatientPhone));
		suc.findViewById(R.id.appoint_submit_btn).performClick();
		assertEquals(OrderRecordAcitivty.class.getName(),
				shadowOf(suc).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void bookingChecksLoginCardNumberAndShowsTheRefusal() throws Exception {
		login("13800000001");
		DepInfoActivity dep = openDepartment(0);
		row(dep.listView, 0).findViewById(R.id.doctor_item_card).performClick();
		Intent page = shadowOf(dep).getNextStartedActivity();
		int orders = count("orders");

		// The same page intent is reused with no user, so submitting goes straight to login
		// without any dialog.
		UserManager.getInstance().setUser(null, null);
		DoctorInfoActivity guest = Robolectric.buildActivity(DoctorInfoActivity.class, page).setup().get();
		waitFor(() -> guest.adapter != null);
		clickRow(guest.scheduleListView, 1);
		guest.findViewById(R.id.appoint_submit_btn).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

		// 本人已预约 1001：服务器拒绝，显示其消息
		login("13800000001");
		DoctorInfoActivity doctor = Robolectric.buildActivity(DoctorInfoActivity.class, page).setup().get();
		waitFor(() -> doctor.adapter != null);
		clickRow(doctor.scheduleListView, 1);
		doctor.findViewById(R.id.appoint_submit_btn).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The server's refusal text is shown as the toast, and the doctor page stays open.
		waitFor(() -> "该就诊人已预约此时段，请勿重复预约".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(doctor.isFinishing());

		// 没有就诊卡号：提示，不发送预约
		login("13800000001").setMedicalCardNum("");
		DoctorInfoActivity noCard = Robolectric.buildActivity(DoctorInfoActivity.class, page).setup().get();
		waitFor(() -> noCard.adapter != null);
		// This slot differs from the one booked earlier, and the request must stop locally before
		// the server sees it.
		clickRow(noCard.scheduleListView, 2);
		noCard.findViewById(R.id.appoint_submit_btn).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> "请先输入就卡诊号".equals(ShadowToast.getTextOfLatestToast()));
		// Neither a progress dialog nor a new order may appear, which shows that no booking
		// request went out.
		assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertEquals(orders, count("orders"));
	}

}
