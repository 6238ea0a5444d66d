/*
 * Shows one doctor's details for booking. It reads the doctor and department from the launching
 * Intent and builds a two-page ViewPager: an info page with the schedule list, patient picker and
 * submit button, and an evaluation list page. Two background tasks fetch schedules and evaluations
 * while a progress dialog shows, and their results return through DoctorInfoHandler. Clicks, page
 * changes and header buttons go to separate listener classes that receive this activity. The order
 * in onCreate matters: context must be set before showLoading, doctor before the header and info
 * page, and the pager before either page is wired.
 */
package com.ixdarel.hp.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.adapter.SelectAdapter;
import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.model.Department;
import com.ixdarel.hp.model.DoctorInfo;
import com.ixdarel.hp.model.Profile;
import com.ixdarel.hp.model.SortableItem;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.utils.ScreenUtils;
import com.ixdarel.hp.utils.ThreadUtils;
import com.ixdarel.hp.view.common.HeaderView;
import com.ixdarel.hp.view.common.MyListView;
import com.ixdarel.hp.view.myinfo.appointment.RecordAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class DoctorInfoActivity extends Activity {

	Context context;
	private ListView listView;
	/**
	 * Handler that the background tasks and listeners use to get work back onto the thread that
	 * created this activity.
	 */
	Handler handler = new DoctorInfoHandler(DoctorInfoActivity.this);
	String departmentKey;// 科室KEY
	SelectAdapter adapter;

	private TextView userText;
	private TextView submitButton;
	ProgressDialog progressDialog;

	Department department;
	SortableItem doctor;

	/**
	 * Starts as the logged-in user and is replaced when the patient picker returns under request
	 * code 1.
	 */
	Profile selectedUser = null;// 当前选中的用户

	DoctorInfo schedule;

	/**
	 * Uses the same default doctor drawable while loading, for an empty URI and on failure, and
	 * caches loaded images in memory and on disk.
	 */
	private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.doctor_default)
			.showImageForEmptyUri(R.drawable.doctor_default)
			.showImageOnFail(R.drawable.doctor_default).cacheInMemory(true).cacheOnDisk(true)
			.build();

	/**
	 * Reuses a single Toast, so a new message replaces the visible text instead of queueing
	 * another toast; context must already be set.
	 */
	final void showToast(String msg) {
		if (toast == null) {
			toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		} else {
			toast.setText(msg);
		}
		toast.show();
	}

	private TextView tabInfo;
	private TextView tabEvaluation;
	ViewPager viewPager;
	/**
	 * Index 0 holds infoPage and index 1 holds listPage, matching the indices given to the two tab
	 * listeners.
	 */
	private List pageViews;

	private View infoPage;
	private View listPage;

	private ImageView photoView;
	private TextView nameText;
	private TextView titleText;
	private TextView introText;
	private View selectUserButton;
	MyListView scheduleListView;
	List<DoctorInfo> scheduleItems;

	/**
	 * Creates and shows the dialog, then starts both loads, so the tasks run while the rest of
	 * onCreate is still building the views.
	 */
	private void showLoading() {
		progressDialog = DialogUtil.createProgressDialog(context,
				context.getString(R.string.hint_loading), true);
		progressDialog.show();
		loadSchedules();
		loadEvaluations();
	}

	private void initInfoPage() {
		photoView = (ImageView) infoPage.findViewById(R.id.vp_ava);
		// The URL is a fixed upload base plus the doctor's photo name; a null photo name is
		// concatenated as the text "null", and the options then show the default drawable if
		// loading fails.
		ImageLoader.getInstance().displayImage(
				"http://203.0.113.10:55568/uploadfile/" + doctor.getPhoto(),
				photoView, imageOptions);
		nameText = (TextView) infoPage.findViewById(R.id.vp_name);
		nameText.setText(doctor.getRealName());

		titleText = (TextView) infoPage.findViewById(R.id.vp_title);
		titleText.setText(doctor.getTechnicalTitle());

		introText = (TextView) infoPage.findViewById(R.id.vp_intro);
		introText.setText(doctor.getSkill());

		userText = (TextView) infoPage.findViewById(R.id.appoint_user_text);
		// userText must be found first, otherwise updateUserText leaves the label unchanged.
		updateUserText();

		selectUserButton = infoPage.findViewById(R.id.appoint_choice_user_btn);
		selectUserButton.setOnClickListener(new DoctorInfoSelectUserClickListener(
				this));

		scheduleListView = (MyListView) infoPage.findViewById(R.id.lv_list);
		// Because this is a ListView header, the positions passed to the item click listener count
		// this header row as position 0.
		scheduleListView.addHeaderView(LayoutInflater.from(context).inflate(
				R.layout.layout_order_docinfo_schedule_head, null));

		scheduleListView.setOnItemClickListener(new DoctorInfoItemClickListener(
				this));

		submitButton = (TextView) infoPage.findViewById(R.id.appoint_submit_btn);
		submitButton
				.setOnClickListener(new DoctorInfoBookClickListener(this));
	}

	RecordAdapter evaluationAdapter;

	private void initListPage() {
		listView = (ListView) listPage.findViewById(R.id.my_lv_clinics_order);
		evaluationAdapter = new RecordAdapter(context);
		listView.setAdapter(evaluationAdapter);
	}

	private void initTabs() {
		tabInfo = (TextView) findViewById(R.id.clinics_tab_1);
		tabEvaluation = (TextView) findViewById(R.id.clinics_tab_2);

		tabInfo.setOnClickListener(new DoctorInfoTabClickListener(this, 0));
		tabEvaluation.setOnClickListener(new DoctorInfoTabClickListener(this, 1));
	}

	private void initViewPager() {
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		pageViews = new ArrayList();

		LayoutInflater inflater = LayoutInflater.from(context);
		infoPage = inflater.inflate(R.layout.layout_order_docinfo_main_info, null);
		listPage = inflater.inflate(R.layout.layout_order_docinfo_main_comment, null);

		pageViews.add(infoPage);
		pageViews.add(listPage);

		DoctorInfoPagerAdapter pagerAdapter = new DoctorInfoPagerAdapter(this,
				pageViews);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new DoctorInfoPageChangeListener(
				this));
	}

	/**
	 * Both "doc" and "dep" extras are required; a missing "dep" makes getDepartmentNum throw.
	 */
	private void readIntentExtras() {
		Intent extras = getIntent();
		doctor = (SortableItem) extras.getSerializableExtra("doc");
		department = (Department) extras.getSerializableExtra("dep");
		departmentKey = department.getDepartmentNum();
	}

	private void updateUserText() {
		String hint = getUserLabel();
		if (userText != null) {
			userText.setText(hint);
		}
	}

	/**
	 * Starts from the tip filled with the generic user-name string and falls back to the logged-in
	 * user when none is selected. It switches to the user's real name only when that name is
	 * non-null and non-empty.
	 */
	private String getUserLabel() {
		String hint = String.format(getString(R.string.order_action_tip),
				getString(R.string.order_usr_name));
		if (selectedUser == null) {
			selectedUser = UserManager.getInstance().getUser();
		}
		if (selectedUser != null) {
			String phone = selectedUser.getRealName();
			if (phone != null && !"".equals(phone)) {
				hint = String.format(getString(R.string.order_action_tip),
						phone);
			}
		}
		return hint;
	}

	private void loadSchedules() {
		ThreadUtils.execute(new DoctorInfoBookingTask(this));
	}

	private void loadEvaluations() {
		// Resets the list before the task starts, so each load begins from an empty collection.
		evaluations = new ArrayList();
		ThreadUtils.execute(new DoctorInfoEvaluateTask(this));
	}

	List evaluations;

	private void initHeader() {
		HeaderView headerView = (HeaderView) findViewById(R.id.header_view);
		headerView.setTitle(doctor.getRealName());
		headerView.setLeftClickListener(new DoctorInfoFinishClickListener(this));
		headerView.setRightClickListener(new DoctorInfoNoopClickListener(this));
	}

	/**
	 * Width and horizontal offset of the tab indicator image, set by initTabIndicator; currentPage
	 * is the pager page the indicator marks.
	 */
	int imageWidth;
	int imageOffset = 0;
	int currentPage = 0;
	ImageView tabIndicator;

	/**
	 * Sizes the indicator to half the screen and shifts it by the offset. For example, a
	 * 1080-pixel screen gives a width of 540 and an offset of (540 - 540) / 2 = 0.
	 */
	private void initTabIndicator() {
		int screenWidth = ScreenUtils.getScreenWidth(this);

		tabIndicator = (ImageView) findViewById(R.id.photo);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				tabIndicator.getLayoutParams());
		lp.width = screenWidth / 2;
		tabIndicator.setLayoutParams(lp);

		imageWidth = lp.width;
		imageOffset = (screenWidth / 2 - imageWidth) / 2;

		Matrix matrix = new Matrix();
		matrix.postTranslate(imageOffset, 0);
		tabIndicator.setImageMatrix(matrix);
	}

	private Toast toast;

	/**
	 * Does nothing when the dialog was never created or is already closed, and ignores any
	 * exception thrown while dismissing it.
	 */
	final void dismissLoading() {
		try {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * Builds a confirm dialog whose positive button goes to DoctorInfoConfirmClickListener and
	 * whose negative button goes to DoctorInfoDismissDialogListener.
	 */
	public void showConfirmDialog() {
		DoctorInfoConfirmClickListener pLisenter = new DoctorInfoConfirmClickListener(
				this);
		DoctorInfoDismissDialogListener nLisenter = new DoctorInfoDismissDialogListener(
				this);

		DialogUtil.createConfirmDialog(this,
				getString(R.string.dialog_hit),
				getString(R.string.order_sure), pLisenter,
				nLisenter).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only results with RESULT_OK count; request code 1 carries the chosen patient under
		// "select_user".
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1:// 选择就诊用户
				selectedUser = (Profile) data.getSerializableExtra("select_user");
				updateUserText();
				break;
			default:
				break;
			}
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The tabs, pager and pages are initialised after the loads start, so anything the tasks
		// post back must not rely on views that are not built yet.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_order_docinfo_main);

		context = this;
		selectedUser = UserManager.getInstance().getUser();

		readIntentExtras();
		showLoading();
		initHeader();
		initTabIndicator();
		initTabs();
		initViewPager();
		initInfoPage();
		initListPage();
	}

}
