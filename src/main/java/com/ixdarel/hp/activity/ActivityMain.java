/*
 * Hosts the main screen: a ViewPager of four lazily built pages, a bottom tab bar, a title bar and
 * a pop-up menu for the fifth "more" tab. Tab clicks and pager swipes both end in onPageSelected.
 * That method highlights one tab, sets the title, hides the call-number page and initializes the
 * chosen page. Pages live in viewCache keyed by index and are fetched through getAppView, which
 * builds missing ones. The back key and scan results delivered by onNewIntent also reach pages
 * through that cache.
 */
package com.ixdarel.hp.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.ScreenUtils;
import com.ixdarel.hp.view.CallNumberAppView;
import com.ixdarel.hp.view.MyInfoAppView;
import com.ixdarel.hp.view.QuickOrderAppView;
import com.ixdarel.hp.view.TakeReportAppView;
import com.ixdarel.hp.view.common.CommonAppView;

import java.util.LinkedHashMap;

public class ActivityMain extends Activity 
					implements OnPageChangeListener, OnClickListener{
	private TextView titleText;
	Context context;
	PopupWindow menuPopup;
	
	private LinearLayout myInfoTab;
	private LinearLayout quickOrderTab;
	private LinearLayout callNumberTab;
	private LinearLayout takeReportTab;
	private LinearLayout moreTab;
	private ViewPager viewPager;
	/**
	 * appview 的缓存
	 */
	LinkedHashMap viewCache;
	/**
	 * Page index from the "initTab" extra, 0 when absent.
	 */
	private int initialTab;
	/**
	 * 快速生成popupwindow
	 */
	private PopupWindow createMenuPopup(Context context,int bg,String[] values,int[] drawIds,OnClickListener[] listeners) {
		// The popup is built once and cached in menuPopup; later calls return it unchanged and
		// ignore all their arguments. A null values array returns null before anything is built.
		if (values == null) {
			return null;
		}
		if (menuPopup == null) {
			LinearLayout root = new LinearLayout(context);
			root.setOrientation(LinearLayout.HORIZONTAL);
			// A non-positive resource id falls back to the default bottom frame.
			if (bg <= 0)
				bg = R.drawable.bg_frame_bottom;
			root.setBackgroundResource(bg);
			int padding = ScreenUtils.dpToPx(context, 10);
			root.setPadding(padding, 0, padding, 0);
			LinearLayout.LayoutParams layoutParams;
			int minWidth = ScreenUtils.dpToPx(context, 200);
			// Each item gets weight 1, so the items share the row width equally. drawIds is
			// indexed in step with values and needs at least as many entries.
			for(int i = 0,len = values.length;i<len;i++){
				String value = values[i];
				TextView child = new TextView(context);
				child.setTextColor(Color.BLACK);
				child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				child.setText(value);
				child.setGravity(Gravity.CENTER);
				child.setPadding(0, 0, 0, padding);
				layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.gravity = Gravity.CENTER_VERTICAL;
				layoutParams.weight = 1;
				root.addView(child, layoutParams);
				child.setCompoundDrawablesWithIntrinsicBounds(0, drawIds[i], 0, 0);
				
				Paint paint = child.getPaint();
				int measureText = (int) paint.measureText(value);
				if(minWidth < measureText){
					minWidth = measureText;
				}
				// Items past the end of listeners get no click handler; for example, with 5 values
				// and 3 listeners, items 3 and 4 stay inert.
				if(listeners != null){
					if(listeners.length>=i+1)
						child.setOnClickListener(listeners[i]);
				}
			}
			//宽度为屏幕宽度减去两侧边距
			menuPopup = new PopupWindow(
					 root, ScreenUtils.getScreenWidth(context) - padding*2, ScreenUtils.dpToPx(context, 100));
			// An empty background drawable is set so the outside-touch setting below can dismiss
			// the popup, which PopupWindow needs on older platform versions.
			menuPopup.setBackgroundDrawable(new BitmapDrawable(context
					.getResources()));
			menuPopup.setOutsideTouchable(true);
			menuPopup.setAnimationStyle(R.style.PopupAnimation_menu);
		}
		return menuPopup;
	}
	
	/**
	 * Order must match the menu labels and icons built in onClick: guide, info, FAQ,
	 * self-diagnosis, news guide. Each listener receives this activity.
	 */
	private OnClickListener[] menuListeners = new OnClickListener[] {
			new MainHospitalGuidClickListener(this),
			new MainHospitalInfoClickListener(this),
			new ActivityMainFqaClickListener(this),
			new MainDiagnoseClickListener(this),
			new MainGetGuideClickListener(this)
	};
	
	/**
	 * Order matters: the cache is created before any page lookup, and the tab fields are assigned
	 * before bindTabs attaches listeners to them.
	 */
	private void initViews() {
		// 初始化设置
		viewCache = new LinkedHashMap();
		// 初始化pager
		initPager();

		titleText = (TextView) findView(R.id.main_title_text);
		View titleBar = findView(R.id.title_bar);
		// Alpha 200 of 255 keeps the title bar slightly translucent.
		titleBar.getBackground().setAlpha(200);

		View exit = findView(R.id.btn_title_left);
		exit.setOnClickListener(new ActivityMainExitClickListener(this));

		View user = findView(R.id.btn_title_right);
		user.setOnClickListener(new ActivityMainUserClickListener(this));
		
		// 底部标签栏的初始化设置
		myInfoTab = (LinearLayout) findView(R.id.tab_info);
		quickOrderTab = (LinearLayout) findView(R.id.tab_quick_order);
		callNumberTab = (LinearLayout) findView(R.id.tab_call_number);
		takeReportTab = (LinearLayout) findView(R.id.tab_take_report);
		moreTab = (LinearLayout) findView(R.id.tab_more);

		bindTabs();
		
		//读取意图，分页选项
		CommonAppView appView = getAppView(0);
		// Page 0 is initialized directly because setCurrentItem on the page already showing does
		// not raise onPageSelected; any other initTab is initialized by that listener.
		if(appView != null){
			appView.initView();
		}
		Intent intent = getIntent();
		initialTab = intent.getIntExtra("initTab", 0);
		viewPager.setCurrentItem(initialTab);
	}

	/**
	 * 清空指定缓存
	 */
	private final void clearCachedView(int position) {
		// Stores null instead of removing the key, so getAppView sees the slot as empty and builds
		// a fresh view.
		viewCache.put(position, null);
	}

	/**
	 * 以新任务方式启动intent,忽略找不到界面或无权限的异常
	 */
	final void startActivitySafely(Context activity,
			Intent intent) {
		// NEW_TASK lets a non-Activity context start the screen. Both caught failures are only
		// logged, so the caller cannot tell whether anything started.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 绑定click事件监听
	 * @param view
	 */
	private final void bindClick(View view){
		view.setOnClickListener(this);
	}
	/**
	 * 获取缓存中的appview，没有则会自动进行创建
	 */
	final CommonAppView getAppView(int index) {
		// Builds and caches on first use. onShow runs on every lookup, including when the caller
		// only wants to hide the view. Index 4 builds nothing, so nothing is cached for it.
		CommonAppView view = (CommonAppView) viewCache.get(index);
		if (view == null) {
			view = createAppView(index);
			if (view != null)
				viewCache.put(index, view);
		}
		view.onShow();
		return view;
	}
	
	/**
	 * 初始化Viewpager
	 */
	private void initPager() {
		viewPager = (ViewPager) findViewById(R.id.main_view_pager);
		viewPager.setOnPageChangeListener(this);
		viewPager.setAdapter(new ActivityMainPagerAdapter(this));
	}

	/**
	 * 使用index构建视图
	 */
	private CommonAppView createAppView(int index) {
		// Reads the context field, so it works only after onCreate has set it. Index 4, the menu
		// tab, and any unknown index yield null.
		CommonAppView view = null;
		switch (index) {
		case 0: // my info
			view = new MyInfoAppView(context);
			break;
		case 1: // quick order
			view = new QuickOrderAppView(context);
			break;
		case 2: // call number
			view = new CallNumberAppView(context);
			break;
		case 3: // report
			view = new TakeReportAppView(context);
			break;
		case 4:
			break;
		}
		return view;
	}

	/**
	 * 绑定底部导航栏的标签
	 */
	private void bindTabs() {
		// Every tab, the more tab included, routes its clicks to onClick.
		bindClick(myInfoTab);
		bindClick(quickOrderTab);
		bindClick(callNumberTab);
		bindClick(takeReportTab);
		bindClick(moreTab);
		
		//手动复位缓存中的部分视图
		clearCachedView(1);
		clearCachedView(3);
		clearCachedView(0);
		clearCachedView(2);
	}

	private View findView(int id) {
		return findViewById(id);
	}

	/**
	 * 清除标签的背景
	 */
	private void clearTabBackgrounds() {
		// Together with onPageSelected this leaves one page tab highlighted; the more tab is
		// cleared but never highlighted.
		myInfoTab.setBackgroundDrawable(null);
		quickOrderTab.setBackgroundDrawable(null);
		callNumberTab.setBackgroundDrawable(null);
		takeReportTab.setBackgroundDrawable(null);
		moreTab.setBackgroundDrawable(null);
	}
	
	@Override
	public void onClick(View v) {
		// The title is set here and again by onPageSelected once the page actually changes.
		switch (v.getId()) {
		case R.id.tab_info:
			titleText.setText(R.string.activity_main_title_my_info);
			viewPager.setCurrentItem(0);
			break;
		case R.id.tab_quick_order:
			titleText.setText(R.string.activity_main_title_quick_order);
			viewPager.setCurrentItem(1);
			break;
		case R.id.tab_call_number:
			titleText.setText(R.string.activity_main_title_call_number);
			viewPager.setCurrentItem(2);
			break;
		case R.id.tab_take_report:
			titleText.setText(R.string.activity_main_title_take_report);
			viewPager.setCurrentItem(3);
			break;
		case R.id.tab_more:
			// Labels and icons must stay in the same order as menuListeners. Because the popup is
			// cached, these arrays only matter on the first press.
			PopupWindow showPopup = createMenuPopup(context, R.drawable.bg_frame_bottom,
					new String[]{
							getString(R.string.activity_main_menu_hospital_guide),
							getString(R.string.activity_main_menu_hospital_info),
							"常见问题",
							getString(R.string.more_diagnose_self_name),
							getString(R.string.hp_news_guide_news)
					},
					new int[]{
							R.drawable.menu_icon_ydzn,
							R.drawable.menu_icon_yyxx,
							R.drawable.menu_icon_cjwt,
							R.drawable.menu_icon_zwzd,
							R.drawable.menu_icon_wddz,
					}
					,menuListeners);
			// Shown centred at the bottom, lifted 60 dp from the bottom edge.
			showPopup.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, ScreenUtils.dpToPx(context, 60));
			break;
		}
	}

	@Override
	public void onPageSelected(int index) {
		// Reached from both swipes and tab clicks through setCurrentItem.
		clearTabBackgrounds();
		switch (index) {
		case 0: // my info
			titleText.setText(R.string.activity_main_title_my_info);
			myInfoTab.setBackgroundResource(R.drawable.bg_tab_main);
			break;
		case 1: // quick order
			titleText.setText(R.string.activity_main_title_quick_order);
			quickOrderTab.setBackgroundResource(R.drawable.bg_tab_main);
			break;
		case 2: // call number
			titleText.setText(R.string.activity_main_title_call_number);
			callNumberTab.setBackgroundResource(R.drawable.bg_tab_main);
			break;
		case 3: // take report
			titleText.setText(R.string.activity_main_title_take_report);
			takeReportTab.setBackgroundResource(R.drawable.bg_tab_main);
			break;
		case 4:
			break;
		}
		// Every selection other than page 2 calls onHide on the call-number page, even when it was
		// not the page being left; the lookup also creates that page if it is not cached.
		if (index != 2) {
			getAppView(2).onHide();// 离开排队叫号页时停止刷新
		}
		// initView runs on every selection, not just the first visit to a page.
		CommonAppView appView = getAppView(index);
		if(appView !=null){
			appView.initView();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pager);
		// Set before initViews because createAppView and createMenuPopup read this field.
		context = this;
		// 初始化界面定义
		initViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back returns true so the system does not handle it too; other keys get default handling.
		boolean handled = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: // 拦截返回键事件
			// An open menu takes the first back press; only a later press hides the call-number
			// page and closes the activity with the right-slide animation.
			if(menuPopup != null && menuPopup.isShowing()){
				menuPopup.dismiss();
			}else{
				getAppView(2).onHide();
				finish();
				overridePendingTransition(R.anim.enter_right,
						R.anim.exit_right);
			}
			break;
		default:
			handled = super.onKeyDown(keyCode, event);
			break;
		}
		return handled;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Intents without extras are ignored.
		if (intent == null || intent.getExtras() == null) {
			return;
		}
		// 接收扫描事件
		Bundle extras = intent.getExtras();
		// SCAN_RESULT may be absent, in which case null is passed to the report page.
		String result = extras.getString("SCAN_RESULT");
		TakeReportAppView appView = (TakeReportAppView) getAppView(3);
		appView.setReportNo(result);
	}
}
