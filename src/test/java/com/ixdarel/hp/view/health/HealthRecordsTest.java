/*
 * Walks the health-record screens against the shared test server and compares what they show.
 * texts reads a screen or a list row as one string with a bar after each text. The four top-level
 * record lists start with a header row, so row 1 is their first record, and a list with no records
 * still has one row. visit and stay open a record's list and detail for reuse. The later tests
 * then press the detail's buttons and open each next screen from the intent it recorded. The last
 * tests cover guest access, missing extras, refusals, empty replies and a stopped server.
 */
package com.ixdarel.hp.view.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.ixdarel.hp.AppTestSupport;
import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.ActivityMain;
import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.view.health.activity.AnalysisActivity;
import com.ixdarel.hp.view.health.activity.AnalysisDetailActivity;
import com.ixdarel.hp.view.health.activity.AnalysisResultlActivity;
import com.ixdarel.hp.view.health.activity.CheckDetailActivity;
import com.ixdarel.hp.view.health.activity.CheckRecordActivity;
import com.ixdarel.hp.view.health.activity.HospitalActivity;
import com.ixdarel.hp.view.health.activity.HospitalDetailActivity;
import com.ixdarel.hp.view.health.activity.MedicineActivity;
import com.ixdarel.hp.view.health.activity.MedicineCostActivity;
import com.ixdarel.hp.view.health.activity.PushRecordActivity;
import com.ixdarel.hp.view.health.activity.SurgeryActivity;
import com.ixdarel.hp.view.health.activity.SurgeryDetailActivity;
import com.ixdarel.hp.view.health.activity.SurgeryOtherlActivity;
import com.ixdarel.hp.view.myinfo.activity.LoginActivity;
import com.ixdarel.hp.view.myinfo.activity.OrderRecordAcitivty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import hospital.HospitalServer;

@RunWith(RobolectricTestRunner.class)
public class HealthRecordsTest extends AppTestSupport {

	/**
	 * The activity's whole content view as one string.
	 */
	static String screen(Activity activity) {
		return texts(activity.findViewById(android.R.id.content));
	}

	/** Row i of a list as the user sees it (header rows counted). */
	static View row(Activity activity, int listId, int i) {
		ListView list = (ListView) activity.findViewById(listId);
		// A null convertView makes the adapter inflate and bind a fresh row.
		return list.getAdapter().getView(i, null, list);
	}

	static int rows(Activity activity, int listId) {
		return ((ListView) activity.findViewById(listId)).getAdapter().getCount();
	}

	/**
	 * The next started intent not yet taken; Robolectric only records it, so tests open the screen
	 * themselves with open.
	 */
	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void myInfoRowsSendAGuestToLoginAndOpenTheirScreens() {
		// Clears any logged-in user so that each row first meets the guest path.
		UserManager.getInstance().setUser(null, null);
		ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
		// Runs work posted during setup before any row is clicked.
		shadowOf(Looper.getMainLooper()).idle();
		// rows and screens pair up by index: once logged in, each row must open the screen at the
		// same position.
		int[] rows = { R.id.usual_surgery, R.id.usual_hospital, R.id.health_analysis, R.id.usual_record,
				R.id.usual_order, R.id.usual_push };
		Class<?>[] screens = { SurgeryActivity.class, HospitalActivity.class, AnalysisActivity.class,
				CheckRecordActivity.class, OrderRecordAcitivty.class, PushRecordActivity.class };
		// Each row tapped by a guest must lead to LoginActivity with the log-in toast instead of
		// its own screen.
		for (int row : rows) {
			main.findViewById(row).performClick();
			assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
			assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		}
		login("13800000001");
		for (int i = 0; i < rows.length; i++) {
			main.findViewById(rows[i]).performClick();
			assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
		}
	}

	/** 张明的第 2 次门诊（2026-11-02）的详情 */
	static SurgeryDetailActivity visit() throws Exception {
		SurgeryActivity list = open(SurgeryActivity.class, null);
		// Three rows: the header and two visits.
		assertEquals(3, rows(list, R.id.list));
		assertEquals("日期|门诊部门|", texts(row(list, R.id.list, 0)));
		assertEquals("2026-11-02|心内科|详情|", texts(row(list, R.id.list, 1)));
		row(list, R.id.list, 1).performClick();
		return open(SurgeryDetailActivity.class, next(list));
	}

	/** 张明 2026-09-05 的住院详情 */
	static HospitalDetailActivity stay() throws Exception {
		HospitalActivity list = open(HospitalActivity.class, null);
		assertEquals(3, rows(list, R.id.list));
		// Row 2 is the second of the two stays; clicking it passes that stay to the detail screen
		// through the intent.
		assertEquals("2026-09-05|张明|详情|", texts(row(list, R.id.list, 2)));
		row(list, R.id.list, 2).performClick();
		return open(HospitalDetailActivity.class, next(list));
	}

	@Test
	public void outpatientVisitsListDetailAndOneCardPerFee() throws Exception {
		login("13800000001");
		SurgeryDetailActivity detail = visit();
		assertEquals("返回|门诊详情|门诊部门:|心内科|医生:|王建国|门诊日期:|2026-11-02|门诊卡号:|900001|身份证:|110101198001010011|"
				+ "医保号:|YB10001|病人姓名:|张明|病人性别:|男|费用查询|诊断查询|用药查询|", screen(detail));
		detail.findViewById(R.id.value_more).performClick();
		Intent more = next(detail);
		// The fee query is type 3 of SurgeryOtherlActivity, whose type extra selects which query
		// it runs.
		assertEquals(3, more.getIntExtra("type", 0));
		SurgeryOtherlActivity fees = open(SurgeryOtherlActivity.class, more);
		// Two fee cards and no header row in lv_tags.
		assertEquals(2, rows(fees, R.id.lv_tags));
		assertEquals("时间:|2026-11-02|名称:|心电图|类型名称:|检查|价格:|25.00|数量:|1|总价格:|25.00|",
				texts(row(fees, R.id.lv_tags, 1)));
	}

	@Test
	public void hospitalStaysListDetailAndInpatientFees() throws Exception {
		login("13800000001");
		HospitalDetailActivity detail = stay();
		assertEquals("返回|住院详情|病房号:|518|病床号:|3|住院时间:|2026-09-05|出院时间:|2026-09-15|医生:|孙丽|门诊卡号:|900001|"
				+ "身份证:|110101198001010011|医保号:|YB10001|病人姓名:|张明|病人性别:|男|费用查询|缴费记录|结账记录|", screen(detail));
		// button_id opens the inpatient fee query in the same SurgeryOtherlActivity and its
		// lv_tags list.
		detail.findViewById(R.id.button_id).performClick();
		SurgeryOtherlActivity fees = open(SurgeryOtherlActivity.class, next(detail));
		assertEquals(2, rows(fees, R.id.lv_tags));
		assertEquals("费用名称:|床位费|单位:|天|单价:|60.00|数量:|10|支付比例:|0.8|支付日期:|2026-09-15|费用总额:|600.00|",
				texts(row(fees, R.id.lv_tags, 0)));
	}

	@Test
	public void labTestsListDetailAndResultItemsWithRanges() throws Exception {
		login("13800000001");
		AnalysisActivity list = open(AnalysisActivity.class, null);
		assertEquals(3, rows(list, R.id.list));
		assertEquals("HY1001|血常规|详情|", texts(row(list, R.id.list, 1)));
		row(list, R.id.list, 1).performClick();
		AnalysisDetailActivity detail = open(AnalysisDetailActivity.class, next(list));
		assertEquals("返回|血常规|化验名称:|血常规|化验编号:|HY1001|化验日期:|2026-11-02|执行科室:|检验科|执行医生:|周敏|"
				+ "就诊号:|MZ20261102001|门诊卡号:|900001|医保号:|YB10001|备注:|空腹采血|查看化验结果|", screen(detail));
		// result_btn opens the item results; in row 1 the result 118 is under the lower limit 120,
		// so the tip reads low.
		detail.findViewById(R.id.result_btn).performClick();
		AnalysisResultlActivity items = open(AnalysisResultlActivity.class, next(detail));
		assertEquals(2, rows(items, R.id.list));
		assertEquals("化验编号:|HY1001|项目名称:|血红蛋白|结果:|118|单位:|g/L|下限:|120|上限:|160|提示:|偏低|",
				texts(row(items, R.id.list, 1)));
		// The results screen carries the test's name in its title.
		assertTrue(screen(items).startsWith("返回|血常规|"));
	}

	@Test
	public void examinationsListAndDetail() throws Exception {
		login("13800000001");
		CheckRecordActivity list = open(CheckRecordActivity.class, null);
		assertEquals(3, rows(list, R.id.list));
		// Row 0 is the header with the column titles.
		assertEquals("检验编号|检验名称|", texts(row(list, R.id.list, 0)));
		assertEquals("JC2002|腹部B超|详情|", texts(row(list, R.id.list, 2)));
		row(list, R.id.list, 2).performClick();
		CheckDetailActivity detail = open(CheckDetailActivity.class, next(list));
		assertEquals("返回|腹部B超|检验名称:|腹部B超|检验编号:|JC2002|检验项目:|肝胆脾胰|检验日期:|2026-09-06|检验科室:|超声科|"
				+ "检验医生:|何军|就诊类型:|住院|就诊号:|ZY20260905002|身份证:|110101198001010011|门诊卡号:|900001|医保号:|YB10001|",
				screen(detail));
	}

	/**
	 * Builds the intent SurgeryOtherlActivity reads: the query type and the visit or stay number.
	 */
	static Intent other(int type, String eventNo) {
		return new Intent().putExtra("type", type).putExtra("eventNo", eventNo);
	}

	@Test
	public void otherQueriesShowWhatTheirOwnRequestReturns() throws Exception {
		login("13800000001");
		SurgeryDetailActivity visit = visit();
		visit.findViewById(R.id.zenduan_btn).performClick();
		SurgeryOtherlActivity diagnosis = open(SurgeryOtherlActivity.class, next(visit));
		assertEquals("名称:|原发性高血压|时间:|2026-11-02|ICD:|I10|", texts(row(diagnosis, R.id.lv_tags, 0)));
		visit.findViewById(R.id.medicine_btn).performClick();
		SurgeryOtherlActivity medicine = open(SurgeryOtherlActivity.class, next(visit));
		assertEquals("时间:|2026-11-02|用药号:|Y001|药物:|硝苯地平控释片|组号:|1|单位:|片|规格:|30mg*7|方法:|口服|FREQ:|每日一次|"
				+ "Drug Quantity:|2|Dose Quantity:|1|Dose Unit:|片|Total Day:|14|", texts(row(medicine, R.id.lv_tags, 0)));
		HospitalDetailActivity stay = stay();
		// Payments come from the same screen; the settlement row shows a negative total of
		// -1200.00.
		stay.findViewById(R.id.payment_btn).performClick();
		SurgeryOtherlActivity payments = open(SurgeryOtherlActivity.class, next(stay));
		assertEquals(2, rows(payments, R.id.lv_tags));
		assertEquals("支付时间:|2026-09-15|支付总数:|-1200.00|支付类型:|出院结算|", texts(row(payments, R.id.lv_tags, 1)));

		stay.findViewById(R.id.cost_btn).performClick();
		// cost_btn lists fee groups without a header, and clicking a group opens MedicineActivity
		// titled with that group.
		MedicineCostActivity costs = open(MedicineCostActivity.class, next(stay));
		assertEquals(2, rows(costs, R.id.list));
		assertEquals("中成药费:|96.00|", texts(row(costs, R.id.list, 1)));
		row(costs, R.id.list, 0).performClick();
		MedicineActivity medicines = open(MedicineActivity.class, next(costs));
		assertTrue(screen(medicines).startsWith("返回|西药费|"));
		assertEquals(2, rows(medicines, R.id.list));
		assertEquals("头孢呋辛酯片|2026-09-07|42.80|", texts(row(medicines, R.id.list, 1)));
	}

	@Test
	public void missingTypeOrEventNoShowsItsToastAndCloses() throws Exception {
		// A type of 0, and a missing eventNo, each make the screen toast and finish at once.
		for (Intent intent : new Intent[] { other(0, "MZ20261102001"), new Intent().putExtra("type", 3) }) {
			SurgeryOtherlActivity screen = open(SurgeryOtherlActivity.class, intent);
			assertEquals("没有相关记录", ShadowToast.getTextOfLatestToast());
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void refusalsEmptyRepliesAndFailedRequests() throws Exception {
		// This user has no bound card, so each record list keeps only its header row and shows the
		// card toast.
		login("15900000003");
		for (Class<? extends Activity> screen : new Class[] { SurgeryActivity.class, HospitalActivity.class,
				AnalysisActivity.class, CheckRecordActivity.class }) {
			assertEquals(1, rows(open(screen, null), R.id.list));
			assertEquals("您还没有绑定就诊卡，无法查询健康档案", ShadowToast.getTextOfLatestToast());
		}
		// 这几个页面不看返回码：拒绝时提示各自的错误
		open(SurgeryOtherlActivity.class, other(3, "MZ404"));
		assertEquals("查询失败，请稍后再试", ShadowToast.getTextOfLatestToast());
		open(MedicineActivity.class, new Intent().putExtra("medicine_id", "404"));
		assertEquals("暂时无数据", ShadowToast.getTextOfLatestToast());

		// Clears the last toast so the null check below shows that an empty reply raised none.
		ShadowToast.reset();
		// Type 2 for this visit is answered with no records: an empty list and no toast.
		assertEquals(0, rows(open(SurgeryOtherlActivity.class, other(2, "MZ20261120007")), R.id.lv_tags));
		assertNull(ShadowToast.getTextOfLatestToast());

		// With the server down, the visit list keeps its header and toasts no data, and the
		// results screen stays empty with the query-failed toast.
		server.stop();
		try {
			login("13800000001");
			assertEquals(1, rows(open(SurgeryActivity.class, null), R.id.list));
			assertEquals("暂时无数据", ShadowToast.getTextOfLatestToast());
			assertEquals(0, rows(open(AnalysisResultlActivity.class, new Intent().putExtra("num", "HY1001")), R.id.list));
			assertEquals("查询失败，请稍后再试", ShadowToast.getTextOfLatestToast());
		} finally {
			// Restarted on the same port in finally so the remaining tests have a server.
			server = new HospitalServer().start(port());
		}
	}

}
