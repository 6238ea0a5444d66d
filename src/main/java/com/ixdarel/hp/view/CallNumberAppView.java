/*
 * Shows the queue-calling page. Each refresh re-inflates the layout and binds a list adapter over
 * a user list that lives as long as the view. It shows a loading dialog while that list is still
 * empty, then starts or wakes one static background polling thread. onHide stops that thread and
 * clears the static reference, so the next refresh creates a new one.
 */
package com.ixdarel.hp.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.view.callnum.adapter.DepartmentImageAdapter;
import com.ixdarel.hp.view.common.CommonAppView;

import java.util.ArrayList;
import java.util.List;

/**
 * 排队叫号
 *
 */
public class CallNumberAppView extends CommonAppView {
	TextView numberText;
	DepartmentImageAdapter adapter;
	/**
	 * Static, so one polling thread is shared by every instance of this view; null means none is
	 * running.
	 */
	static CallNumberThread queueThread;
	private ListView listView;
	private final int onState = 1;
	private final int offState = 0;
	// 线程是否还在继续
	boolean running;
	/**
	 * Field initialisation ties the Handler to the constructing thread's looper, so results the
	 * worker posts here are handled on that thread.
	 */
	Handler handler = new CallNumberHandler(this);
	List users;
	ProgressDialog progressDialog;
	Context context;

	public CallNumberAppView(Context context) {
		super(context);
		this.context = context;
	}

	public CallNumberAppView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	private View findView(int id) {
		return findViewById(id);
	}

	@Override
	public void onShow() {

	}

	private void refresh() {
		removeAllViews();
		inflateLayout(R.layout.wechat_callnum_page);
		listView = (ListView) findView(R.id.call_num_list);
		numberText = (TextView) findView(R.id.call_num_text);
		// The list and adapter are created once and kept across refreshes, so re-inflating the
		// layout does not drop data already loaded.
		if (users == null) {
			users = new ArrayList();
		}
		if (adapter == null) {
			adapter = new DepartmentImageAdapter(context, users);
		}
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CallNumberItemClickListener(this));
		// An empty list means no poll has returned yet.
		if (users.size() == 0) {
			progressDialog = DialogUtil.createProgressDialog(context,
					context.getString(R.string.loading), true);
			progressDialog.show();
		}
		// The thread is created only when none exists; otherwise the existing one is woken to poll
		// again at once.
		if (queueThread == null) {
			queueThread = new CallNumberThread(this);
			queueThread.start();

		} else {
			queueThread.wakeUp();
		}
	}

	@Override
	public void initView() {
		refresh();
	}

	@Override
	public void onHide() {
		if (queueThread != null) {
			queueThread.shutdown();
			queueThread = null;
		}
	}

}
