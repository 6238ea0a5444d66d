/*
 * Robolectric tests for the self-diagnosis screen and the guidance screen, each opened through
 * moreEntry. The diagnosis test drives the age and sex dialog shown on first entry and checks that
 * a valid save writes both values to AppInfoUtils preferences. A second activity instance then
 * depends on those stored values: it shows no dialog of its own, and its header button reopens the
 * dialog already filled in. The guidance tests sign in through the base class login helper and
 * wait for the step list, which loads asynchronously, and check that a guest is sent to login.
 */
package com.ixdarel.hp.view.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.ixdarel.hp.activity.StartTest.moreEntry;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixdarel.hp.AppTestSupport;
import com.ixdarel.hp.R;
import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.utils.AppInfoUtils;
import com.ixdarel.hp.view.more.activity.DisagnoseActivity;
import com.ixdarel.hp.view.more.activity.GetGuideActivity;
import com.ixdarel.hp.view.myinfo.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 自我诊断（身体部位、年龄性别）和我的导诊 */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseAndGuidanceTest extends AppTestSupport {

	@Test
	public void diagnosisListsTheBodyPartsAndKeepsAgeAndSexForNextTime() throws Exception {
		// Building with setup() runs the whole lifecycle, so the age and sex dialog is already
		// showing when get() returns.
		DisagnoseActivity diagnose = Robolectric.buildActivity(DisagnoseActivity.class, moreEntry(3, DisagnoseActivity.class)).setup().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Saving while the age field is empty is refused with a toast and the dialog stays open;
		// the dialog is dismissed only after an age is entered.
		dialog.findViewById(R.id.save_button).performClick();
		assertEquals("请输入正确的年龄", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		((EditText) dialog.findViewById(R.id.age_input)).setText("35");
		((RadioButton) dialog.findViewById(R.id.female_button)).setChecked(true);
		dialog.findViewById(R.id.save_button).performClick();
		assertFalse(dialog.isShowing());
		// The values are stored under dis_age and dis_SEX; with the female button checked the
		// stored sex is 0, and the -1 default would show that nothing was written.
		AppInfoUtils prefs = AppInfoUtils.getPreferences(diagnose);
		assertEquals(35, prefs.getInt("dis_age", -1));
		assertEquals(0, prefs.getInt("dis_SEX", -1));

		// The tab strip is the first child of tab_frame; clicking its second tab fills listView
		// with twelve body parts, and the first row's simpleText reads 头部.
		ViewGroup tabs = (ViewGroup) ((ViewGroup) diagnose.findViewById(R.id.tab_frame)).getChildAt(0);
		tabs.getChildAt(1).performClick();
		ListAdapter parts = ((ListView) diagnose.findViewById(R.id.listView)).getAdapter();
		assertEquals(12, parts.getCount());
		assertEquals("头部", text(parts.getView(0, null, null), R.id.simpleText));

		// 下次进入不再弹出，右上角按钮打开时带出上次的填写
		DisagnoseActivity again = Robolectric.buildActivity(DisagnoseActivity.class, moreEntry(3, DisagnoseActivity.class)).setup().get();
		// The second instance creates no dialog, so the latest dialog is still the one from the
		// first run.
		assertSame(dialog, ShadowDialog.getLatestDialog());
		// The third child of the header's inner layout reopens the dialog as a new instance,
		// filled with age 35 and the female choice from the saved preferences.
		ViewGroup header = (ViewGroup) ((ViewGroup) again.findViewById(R.id.header)).getChildAt(0);
		header.getChildAt(2).performClick();
		Dialog shown = ShadowDialog.getLatestDialog();
		assertNotSame(dialog, shown);
		assertEquals("35", ((EditText) shown.findViewById(R.id.age_input)).getText().toString());
		assertTrue(((RadioButton) shown.findViewById(R.id.female_button)).isChecked());
	}

	/**
	 * Reads the text of the TextView with the given id inside a list row; the cast fails if the id
	 * names a view of another kind.
	 */
	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void guidanceListsTheUsersStepsWithTheirState() throws Exception {
		// Signs in with a phone number from the test server's data before the guide screen opens,
		// because the last test shows that a guest is sent to login instead.
		login("13800000001");
		GetGuideActivity guide = Robolectric.buildActivity(GetGuideActivity.class, moreEntry(4, GetGuideActivity.class)).setup().get();
		final ListView list = (ListView) guide.findViewById(R.id.guide_list);
		// The steps arrive asynchronously, so the test polls until all four rows are present; by
		// then the loading dialog must have closed.
		waitFor(() -> list.getAdapter().getCount() == 4);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("第一步：挂号", text(first, R.id.text_member_name));
		assertEquals("挂号收费处（门诊楼一楼）", text(first, R.id.text_department_name));
		// A step's state shows through the icon background: the first row has one and the fourth
		// row has none.
		assertTrue(first.findViewById(R.id.contact_member_icon).getBackground() != null);
		assertNull(list.getAdapter().getView(3, null, list).findViewById(R.id.contact_member_icon).getBackground());
	}

	@Test
	public void guidanceSendsAGuestToLogin() throws Exception {
		// Clearing the user makes the caller a guest, so moreEntry is expected to start
		// LoginActivity rather than the guide, with a toast asking the user to log in.
		UserManager.getInstance().setUser(null, null);
		moreEntry(4, LoginActivity.class);
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
	}

}
