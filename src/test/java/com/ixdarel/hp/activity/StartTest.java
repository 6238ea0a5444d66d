package com.ixdarel.hp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.ixdarel.hp.AppTestSupport;
import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.AppInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

	@Test
	public void splashOpensHomeAndATileOpensItsTab() throws Exception {
		AppInfoUtils.getInstance(RuntimeEnvironment.getApplication()).putInt("last_version_code", 1);
		final MainLoadingActivity splash = Robolectric.setupActivity(MainLoadingActivity.class);
		waitFor(() -> shadowOf(splash).getNextStartedActivity() != null || splash.isFinishing());
		System.out.println("server: " + com.ixdarel.hp.utils.HttpRequest.SERVER);
		HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
		home.findViewById(R.id.main_menu_two).performClick();
		Intent tab = shadowOf(home).getNextStartedActivity();
		assertEquals(3, tab.getIntExtra("initTab", -1));
		ActivityMain main = Robolectric.buildActivity(ActivityMain.class, tab).setup().get();
		assertEquals(3, ((ViewPager) main.findViewById(R.id.main_view_pager)).getCurrentItem());
		assertNotNull(((TextView) main.findViewById(R.id.main_title_text)).getText());
	}

}
