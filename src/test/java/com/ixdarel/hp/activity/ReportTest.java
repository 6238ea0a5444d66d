/*
 * These tests cover the report tab (initTab 3). With no number entered the tab only shows a toast,
 * while a check or order number opens a history list. Tapping a history row opens a check detail
 * or a lab detail, depending on the row. The user centre opens the same history filtered to the
 * logged-in user. A report's detail is reached through the history header, and the advice screens
 * open and close. rows turns a whole list into one string so a single assertEquals can check every
 * row and its order.
 */
package com.ixdarel.hp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.ixdarel.hp.AppTestSupport;
import com.ixdarel.hp.R;
import com.ixdarel.hp.view.health.activity.AnalysisDetailActivity;
import com.ixdarel.hp.view.health.activity.CheckDetailActivity;
import com.ixdarel.hp.view.health.model.AnalysisData;
import com.ixdarel.hp.view.health.model.CheckItem;
import com.ixdarel.hp.view.myinfo.activity.UserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportTest extends AppTestSupport {

	/** All rows of a list as the user sees them. */
	static String rows(ListView list) {
		// Each row is built through getView and passed to texts, and a newline ends every row, so
		// two rows of two fields read like "A|x|\nB|y|\n".
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			s.append(texts(list.getAdapter().getView(i, null, list))).append('\n');
		}
		return s.toString();
	}

	static ActivityMain reportTab() {
		// The explicit component plus initTab 3 opens ActivityMain directly on the report tab.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMain.class).putExtra("initTab", 3);
		return Robolectric.buildActivity(ActivityMain.class, intent).setup().get();
	}

	/** The back button of a screen's HeaderView. */
	static void back(Activity activity) {
		// The back button is the first child of the header's button bar.
		ViewGroup bar = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.header_view)).getChildAt(0);
		bar.getChildAt(0).performClick();
	}

	@Test
	public void findOpensTheReportsChecksAndLabTests() throws Exception {
		ActivityMain main = reportTab();
		main.findViewById(R.id.report_find).performClick();
		// With the input empty, a toast must appear and no screen may start.
		assertEquals("请先输入检查号或医嘱号", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());

		((EditText) main.findViewById(R.id.input_check_code)).setText("202612010001");
		main.findViewById(R.id.report_find).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(ReportHisActivity.class.getName(), intent.getComponent().getClassName());
		ReportHisActivity his = open(ReportHisActivity.class, intent);
		ListView list = (ListView) his.findViewById(R.id.hp_report_his_list_lv);
		assertEquals("胸部正位片|2026-12-01|\n血常规|2026-12-01|\n", rows(list));

		// A null view is passed, so the item listener has to work from the position alone: row 0
		// opens a check detail and row 1 opens a lab detail, each with its own extra.
		list.performItemClick(null, 0, 0);
		Intent check = shadowOf(his).getNextStartedActivity();
		assertEquals(CheckDetailActivity.class.getName(), check.getComponent().getClassName());
		assertEquals("放射科", ((CheckItem) check.getSerializableExtra("check_data")).checkDept);
		list.performItemClick(null, 1, 1);
		Intent lab = shadowOf(his).getNextStartedActivity();
		assertEquals(AnalysisDetailActivity.class.getName(), lab.getComponent().getClassName());
		assertEquals("JY20261201001", ((AnalysisData) lab.getSerializableExtra("Analysis_data")).num);
	}

	@Test
	public void aNumberWithNoReportShowsNotFound() throws Exception {
		ReportHisActivity his = open(ReportHisActivity.class,
				new Intent().putExtra("reportId", "123456789"));
		assertEquals(his.getString(R.string.health_records_not_found), ShadowToast.getTextOfLatestToast());
		// An unknown number leaves the history with an empty adapter rather than none.
		assertEquals(0, ((ListView) his.findViewById(R.id.hp_report_his_list_lv)).getAdapter().getCount());
	}

	@Test
	public void historyFromTheUserCentreListsTheUsersOwnReports() throws Exception {
		login("13800000001");
		UserActivity centre = Robolectric.buildActivity(UserActivity.class).setup().get();
		centre.findViewById(R.id.bought_layout).performClick();
		Intent intent = shadowOf(centre).getNextStartedActivity();
		assertEquals(ReportHisActivity.class.getName(), intent.getComponent().getClassName());
		ReportHisActivity his = open(ReportHisActivity.class, intent);
		// 张明的两份报告：一项检查、两项检验；张小红的尿常规不在其中
		assertEquals("胸部正位片|2026-12-01|\n血常规|2026-12-01|\n肝功能|2026-12-05|\n",
				rows((ListView) his.findViewById(R.id.hp_report_his_list_lv)));
	}

	/** The report detail, opened from the history of a report number. */
	static ReportActivity openReport(String number) throws Exception {
		ReportHisActivity his = open(ReportHisActivity.class, new Intent().putExtra("reportId", number));
		// The history's right header button opens the report detail.
		BookingTest.clickHeader(his, 2);
		return open(ReportActivity.class, shadowOf(his).getNextStartedActivity());
	}

	@Test
	public void reportDetailShowsCategoriesWithTheirResults() throws Exception {
		ReportActivity report = openReport("202612010001");
		ListView list = (ListView) report.findViewById(R.id.hp_report_show_list_view);
		assertEquals(2, list.getAdapter().getCount());
		View category = list.getAdapter().getView(0, null, list);
		// A category row shows its heading, doctor and summary, and its nested list holds one row
		// per result, where a flagged result has an extra arrow field.
		assertEquals("血常规|检查医生:陈静|小结:白细胞略高，请结合临床。|", texts(category));
		assertEquals("白细胞计数|WBC|10.8|10^9/L|↑|3.5-9.5|\n血红蛋白|HGB|142|g/L|130-175|\n",
				rows((ListView) category.findViewById(R.id.category_detail_list)));
		back(report);
		assertTrue(report.isFinishing());

		ReportActivity missing = openReport("123456789");
		assertEquals(missing.getString(R.string.order_request_fail), ShadowToast.getTextOfLatestToast());
		// For an unknown number the detail shows the request-failed toast and never sets an
		// adapter, unlike the history screen, which sets an empty one.
		assertNull(((ListView) missing.findViewById(R.id.hp_report_show_list_view)).getAdapter());
	}

	@Test
	public void adviceScreensOpenShowAndClose() throws Exception {
		ActivityMain main = reportTab();
		main.findViewById(R.id.report_flow).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(DoctorAdviceActivity.class.getName(), intent.getComponent().getClassName());
		DoctorAdviceActivity advice = Robolectric.buildActivity(DoctorAdviceActivity.class, intent).setup().get();
		assertNotNull(((ImageView) advice.findViewById(R.id.image_pattern)).getDrawable());
		assertTrue(texts(advice.findViewById(R.id.header_view)).contains("医嘱详情"));
		back(advice);
		assertTrue(advice.isFinishing());

		// The detail screen is built without an intent and still shows its title and closes on
		// back.
		AdviceDetailActivity detail = Robolectric.buildActivity(AdviceDetailActivity.class).setup().get();
		assertTrue(texts(detail.findViewById(R.id.header_view)).contains("医嘱详情"));
		back(detail);
		assertTrue(detail.isFinishing());
	}

}
