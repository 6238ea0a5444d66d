/*
 * Lists hospital news in a paged ListView that loads more rows on scroll, under a rotating image
 * banner with dot indicators. Both data sets are fetched on background threads through
 * ThreadUtils: RecommendRunnable fetches the banner and ContentPageRunnable fetches each page.
 * Results are delivered through InfoHandler, and bindPager rebuilds the banner from pagerItems and
 * pagerImages. The loading flag keeps a new page load from starting while one is running. Tapping
 * a row opens HospitalInfoDetailActivity with that item.
 */
package com.ixdarel.hp.view.more.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.model.Account;
import com.ixdarel.hp.utils.ThreadUtils;
import com.ixdarel.hp.view.common.HeaderView;
import com.ixdarel.hp.view.common.LightbarPage;
import com.ixdarel.hp.view.common.NewsViewPager;
import com.ixdarel.hp.view.more.adapter.NewsAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HospitalInfoActivity extends Activity implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

	private final int constantIntro = 1;
	private final int constantFloor = 0;
	private final int constantMap = 2;
	private final int constantZero = 3;
	private ListView listView;
	List newsList, recordList, pagerItems;
	NewsAdapter newsAdapter;
	Context context;
	int pageIndex;
	View footer;
	boolean loading;
	TextView titleView;
	LightbarPage lightbar;
	private NewsViewPager viewPager;
	ImageView[] pagerImages;
	private Toast toast;
	/**
	 * Shows the same placeholder image while loading, for an empty URL and on failure, and caches
	 * loaded images both in memory and on disk.
	 */
	private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
											.showImageOnLoading(R.drawable.focus_default_img)
											.showImageForEmptyUri(R.drawable.focus_default_img)
											.showImageOnFail(R.drawable.focus_default_img)
											.cacheInMemory(true).cacheOnDisk(true).build();

	Handler handler = new InfoHandler(this);

	private View findView(int resId) {
		return findViewById(resId);
	}

	private void init() {
		initHeader();
		initViews();
	}

	/**
	 * Maps one JSON news object to an Account and appends it to recordList. getString and getInt
	 * throw JSONException on a missing key, so an incomplete object is never appended.
	 */
	void parseNews(JSONObject jo) throws JSONException {
		Account news = new Account();
		// 设置发布日期
		news.setReleaseDate(jo.getString("release_date"));
		news.setContent(jo.getString("content"));
		news.setTitle(jo.getString("title"));
		news.setContentId(Integer.valueOf(jo.getInt("content_id")));
		// 设置副标题
		news.setSubtitle(jo.getString("description"));
		news.setContentImages(jo.getString("content_img"));
		news.setTitleImage(jo.getString("title_img"));
		// 设置阅读次数
		news.setViews(Integer.valueOf(jo.getInt("views")));

		recordList.add(news);
	}

	private void initViews() {
		// Page numbering starts at 1.
		pageIndex = 1;
		newsList = new ArrayList();
		recordList = new ArrayList();
		pagerItems = new ArrayList();
		footer = findView(R.id.footer);
		footer.setVisibility(View.VISIBLE);
		listView = (ListView) findView(R.id.list_view);
		titleView = (TextView) findView(R.id.title_view);
		newsAdapter = new NewsAdapter(context, newsList);
		listView.setAdapter(newsAdapter);
		listView.setOnScrollListener(this);
		listView.setOnItemClickListener(this);

		// 轮播条
		viewPager = (NewsViewPager) findViewById(R.id.view_pager);
		lightbar = (LightbarPage) findViewById(R.id.lightbar);
		lightbar.setNormalDrawable(getResources().getDrawable(R.drawable.focus_gray_dot));
		lightbar.setSelectedDrawable(getResources().getDrawable(R.drawable.focus_white_dot));
		loadTopNews();

		// Set before the first loadNews so that a scroll event cannot start a second, overlapping
		// load.
		loading = true;
		loadNews();
	}

	/**
	 * Reuses one Toast, so repeated messages replace its text instead of queuing several toasts.
	 */
	final void showToast(int contentId) {
		if (toast == null)
			toast = Toast.makeText(context, contentId, Toast.LENGTH_SHORT);
		else
			toast.setText(contentId);

		toast.show();
	}

	private void initHeader() {
		HeaderView header = (HeaderView) findViewById(R.id.header);
		header.setTitle(getString(R.string.hp_info));
		header.setRightVisibility(View.INVISIBLE);
		header.setLeftClickListener(new InfoBackClickListener(this));
	}

	private void loadNews() {
		ThreadUtils.execute(new ContentPageRunnable(this));
	}

	private void loadTopNews() {
		ThreadUtils.execute(new RecommendRunnable(this));
	}

	/**
	 * Requires pagerImages and pagerItems to be filled first. pagerImages.length sets the dot
	 * count and the loop bound, and index i picks the matching item's title image.
	 */
	final void bindPager() {
		viewPager.removeAllViews();
		viewPager.setAdapter(new ImagePagerAdapter(this));
		viewPager.setOnPageChangeListener(new HospitalInfoPageChangeListener(
				this));
		lightbar.setPageCount(pagerImages.length, 0);

		// The caption starts as the first item's subtitle, which matches page 0, the page shown
		// first.
		if (pagerItems != null && !pagerItems.isEmpty())
			// 第一张默认图片下的文字
			titleView.setText(((Account) pagerItems.get(0)).getSubtitle());

		// Each image URL is the upload folder path followed by the item's title image file name.
		for (int i = 0; i < pagerImages.length; i++)
			ImageLoader.getInstance().displayImage(
					"http://203.0.113.10:55568/uploadfile/"
							+ ((Account) pagerItems.get(i)).getTitleImage(),
					pagerImages[i], imageOptions);

		viewPager.setPageClickListener(new ItemOpenListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_hp_info);
		context = this;
		init();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, HospitalInfoDetailActivity.class);
		// The footer is a separate view, not a list footer, so position indexes newsList directly.
		// The Account is passed as a Serializable under content, and HospitalInfoDetailActivity
		// reads it back from there.
		intent.putExtra("content", (Serializable) newsList.get(position));
		startActivity(intent);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Loads the next page only when no load is running and the last visible row is the last
		// item. For example, with 20 items, a scroll that leaves position 19 visible triggers it.
		if (!loading
				&& view.getLastVisiblePosition() == newsList.size() - 1) {
			loading = true;
			footer.setVisibility(View.VISIBLE);
			loadNews();
		}
	}
}
