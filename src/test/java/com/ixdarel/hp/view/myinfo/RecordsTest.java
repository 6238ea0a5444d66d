/*
 * Robolectric tests for the booking records screen, its cancel mode and the doctor evaluation
 * screen, reusing LoginTest's static helpers. book posts a booking directly to the server through
 * HttpRequest so that a second record exists before the records screen loads. list calls
 * populateItems each time, so the rows are rebuilt after every change before cell reads them by
 * child position. Each cancellation is checked on screen and in the server's orders table,
 * including the case where the server refuses because the record is already cancelled there.
 */
package com.ixdarel.hp.view.myinfo;

import static com.ixdarel.hp.view.myinfo.LoginTest.click;
import static com.ixdarel.hp.view.myinfo.LoginTest.text;
import static com.ixdarel.hp.view.myinfo.LoginTest.toast;
import static com.ixdarel.hp.view.myinfo.LoginTest.type;
import static com.ixdarel.hp.view.myinfo.LoginTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdarel.hp.AppTestSupport;
import com.ixdarel.hp.R;
import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.HttpRequest;
import com.ixdarel.hp.utils.ResultCallback;
import com.ixdarel.hp.view.myinfo.activity.ComnentsActivity;
import com.ixdarel.hp.view.myinfo.activity.OrderRecordAcitivty;
import com.ixdarel.hp.view.myinfo.activity.UserActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 预约记录与取消预约；医生评价
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest extends AppTestSupport {

	private static OrderRecordAcitivty openRecords() throws Exception {
		UserActivity centre = Robolectric.setupActivity(UserActivity.class);
		click(centre, R.id.catalog_record_layout);
		return Robolectric.buildActivity(OrderRecordAcitivty.class, shadowOf(centre).getNextStartedActivity())
				.setup().get();
	}

	/**
	 * populateItems makes the shadow list create its child rows so that getChildAt returns them;
	 * the helper is called again after any data change.
	 */
	private static ListView list(Activity activity, int id) {
		ListView list = (ListView) activity.findViewById(id);
		shadowOf(list).populateItems();
		return list;
	}

	/**
	 * Reads a field from a laid-out row chosen by child index.
	 */
	private static String cell(ListView list, int row, int id) {
		return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
	}

	/** 预约挂号（预约的命令）：返回预约流水号 */
	private static String book(String pblsh, int userId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pblsh", pblsh);
		params.put("userId", userId);
		// A one-element array holds the result because the anonymous callback cannot assign a
		// local variable; onError leaves the element null.
		final String[] id = new String[1];
		new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientOrderCtl.action?cmd=addRegRecord")
				.post(params, new ResultCallback() {
					public void onResult(int resultCode, Result result) {
						id[0] = result.getResult();
					}

					public void onError(Exception e) {
					}
				});
		return id[0];
	}

	private static void cancel(ListView list, int row) {
		list.getChildAt(row).findViewById(R.id.cancel).performClick();
	}

	@Test
	public void recordsListTheBookingsAndACancelShowsOnlyWhenTheServerAccepts() throws Exception {
		login("13800000001");
		String booked = book("1003", 1);
		OrderRecordAcitivty records = openRecords();
		// The user has two records: row 0 is record 1 from the server data, and row 1 is the
		// booking just made.
		waitFor(() -> list(records, R.id.list_view).getCount() == 2);
		ListView list = list(records, R.id.list_view);
		assertEquals("王建国", cell(list, 0, R.id.doctorNameTextView));
		assertEquals("内科", cell(list, 0, R.id.sectionTextView));
		assertEquals("已预约", cell(list, 0, R.id.orderStateTextView));
		assertEquals("刘芳", cell(list, 1, R.id.doctorNameTextView));

		// 取消模式：确认后由服务器取消
		((ViewGroup) ((ViewGroup) records.findViewById(R.id.header_view)).getChildAt(0)).getChildAt(2).performClick();
		list = list(records, R.id.list_view);
		assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.cancel).getVisibility());
		cancel(list, 0);
		// Confirming the dialog sends the cancel; the server sets dtbz to -1 on record 1 and the
		// row shows the cancelled state.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitForToast("取消预约成功");
		assertEquals(-1, server.find("orders", "yylsh", 1).getInt("dtbz"));
		assertEquals("已取消", cell(list(records, R.id.list_view), 0, R.id.orderStateTextView));

		// Cancelling a row that is already cancelled is stopped with a toast and opens no dialog,
		// so the latest dialog is still the earlier one.
		Dialog confirm = ShadowAlertDialog.getLatestDialog();
		cancel(list(records, R.id.list_view), 0);
		assertEquals("当前预约记录已是取消的状态", toast());
		assertEquals(confirm, ShadowAlertDialog.getLatestDialog());

		// 服务器拒绝（已在别处取消）：显示其消息，仍为已预约
		server.find("orders", "yylsh", booked).put("dtbz", -1);
		cancel(list(records, R.id.list_view), 1);
		assertNotSame(confirm, ShadowAlertDialog.getLatestDialog());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitForToast("该预约已取消");
		assertEquals("已预约", cell(list(records, R.id.list_view), 1, R.id.orderStateTextView));

		// 再次打开：已取消的记录由服务器数据显示为已取消
		OrderRecordAcitivty again = openRecords();
		waitFor(() -> list(again, R.id.list_view).getCount() == 2);
		assertEquals("已取消", cell(list(again, R.id.list_view), 1, R.id.orderStateTextView));
	}

	@Test
	public void aUserWithoutBookingsIsToldThereIsNoData() throws Exception {
		login("15900000003");
		OrderRecordAcitivty records = openRecords();
		// A user with no records gets a no-data toast and an empty list.
		waitForToast("暂时无数据");
		assertEquals(0, list(records, R.id.list_view).getCount());
	}

	@Test
	public void evaluationsAreListedAndANewOneIsShownFirst() throws Exception {
		login("13800000001");
		OrderRecordAcitivty records = openRecords();
		waitFor(() -> list(records, R.id.list_view).getCount() > 0);
		// Clicking the first record opens the evaluation screen for it, which shows one existing
		// evaluation with its title and author labels.
		list(records, R.id.list_view).performItemClick(null, 0, 0);
		Intent intent = shadowOf(records).getNextStartedActivity();
		ComnentsActivity comments = Robolectric.buildActivity(ComnentsActivity.class, intent).setup().get();
		waitFor(() -> list(comments, R.id.comments_list).getCount() == 1);
		ListView list = list(comments, R.id.comments_list);
		assertEquals("标题: 很耐心", cell(list, 0, R.id.firstContent));
		assertEquals("评价人: 张明", cell(list, 0, R.id.secondContent));

		type(comments, R.id.comments_title_input, "复诊");
		// Content made only of spaces counts as empty and is refused with a toast.
		type(comments, R.id.comments_content_input, "  ");
		click(comments, R.id.comments_submit);
		assertEquals("评价内容不能为空!", toast());

		// 用户在内容框中输入
		shadowOf(comments).setCurrentFocus(comments.findViewById(R.id.comments_content_input));
		type(comments, R.id.comments_content_input, "态度很好");
		click(comments, R.id.comments_submit);
		waitForToast("评价成功");
		// The new evaluation is listed first and the content field is cleared; the last row of the
		// server's evaluations table holds the text with user 1, record 1 and doctor D001.
		list = list(comments, R.id.comments_list);
		assertEquals(2, list.getCount());
		assertEquals("标题: 复诊", cell(list, 0, R.id.firstContent));
		assertEquals("评价内容: 态度很好", cell(list, 0, R.id.fourthContent));
		assertEquals("", text(comments, R.id.comments_content_input));
		JSONObject saved = server.table("evaluations").getJSONObject(server.table("evaluations").length() - 1);
		assertEquals("态度很好", saved.getString("content"));
		assertEquals(1, saved.getInt("userId"));
		assertTrue(saved.getString("recordId").equals("1") && saved.getString("doctorId").equals("D001"));
	}

}
