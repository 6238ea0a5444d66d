/*
 * Pages a fixed list of prepared guide views in a ViewPager through the View-based PagerAdapter
 * callbacks. Each page object is the view itself, which is why isViewFromObject compares by
 * identity. Only the last page gets a finish handler. That handler stores the version code under
 * last_version_code and then replaces the guide with MainActivity.
 */
package com.ixdarel.hp.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.GuideActivity;
import com.ixdarel.hp.utils.AppInfoUtils;
import com.ixdarel.hp.utils.ScreenUtils;
import com.ixdarel.hp.view.myinfo.activity.MainActivity;

import java.util.List;

public class GuidePagerAdapter extends PagerAdapter {

	private Context context;
	private List pages;

	public GuidePagerAdapter(List pages, Context context) {
		this.pages = pages;
		this.context = context;
	}

	public int getCount() {
		return pages != null ? pages.size() : 0;
	}

	public Object instantiateItem(View view, int index) {
		((ViewPager) view).addView((View) pages.get(index), 0);
		// The finish image is looked up through the pager itself, so the last page must already be
		// attached, which the addView above ensures.
		if (index == pages.size() - 1) {
			view.findViewById(R.id.guide_completed_image)
					.setOnClickListener(new GuideFinishClickListener(this));
		}
		return pages.get(index);
	}

	/**
	 * The context must be a GuideActivity, since it is cast to one so the guide can be finished
	 * after MainActivity starts.
	 */
	void startMainActivity() {
		Intent intent = new Intent(context, MainActivity.class);
		context.startActivity(intent);
		((GuideActivity) context).finish();
	}

	void saveVersionCode() {
		// Stores the version code reported by ScreenUtils under last_version_code through
		// AppInfoUtils.
		int versionCode = ScreenUtils.getVersionCode(context);
		AppInfoUtils.getInstance(context).putInt("last_version_code", versionCode);
	}

	public void destroyItem(View view, int index, Object object) {
		((ViewPager) view).removeView((View) pages.get(index));
	}

	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	public void finishUpdate(View view) {
		// noop
	}

	public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
		// noop
	}

	/**
	 * No state is saved, so the pager has nothing to restore after recreation.
	 */
	public Parcelable saveState() {
		return null;
	}

	public void startUpdate(View view) {
		// noop
	}

}
