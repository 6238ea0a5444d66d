/*
 * Shows the call-number screen: a list of departments with their counts, plus a listener for JPush
 * broadcasts that carry updated counts. onCreate inflates the layout and stores the context. It
 * then calls setupView, which builds the header and fills the list with ten placeholder entries
 * behind a DepartmentAdapter. setupView also tags this device with "callnum" and registers a
 * CallNumberPushReceiver. That receiver writes parsed entries into receivedDepartments and then
 * messages refreshHandler. onDestroy clears the tags and unregisters the receiver.
 */
package com.ixdarel.hp.view.callnum.activity;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import cn.jpush.android.api.JPushInterface;

import com.ixdarel.hp.R;
import com.ixdarel.hp.model.StringQuad;
import com.ixdarel.hp.view.callnum.adapter.DepartmentAdapter;
import com.ixdarel.hp.view.common.HeaderView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 叫号系统界面
 *
 */
public class CallNumberActivity extends Activity {
	private Context context;
	private ListView listView;
	/**
	 * Holds a reference to departments, not to receivedDepartments.
	 */
	DepartmentAdapter adapter;
	List<StringQuad> departments;
	/**
	 * Filled by CallNumberPushReceiver; it is cleared at the start of each message it handles.
	 */
	List<StringQuad> receivedDepartments;
	/**
	 * Built with this activity; the receiver sends it the empty message 0 after a message parses
	 * fully.
	 */
	Handler refreshHandler = new RefreshHandler(this);
	
	private View findView(int viewId){
		return this.findViewById(viewId);
	}
	
	private void setupView(){
		setupHeader();
		listView = (ListView)findView(R.id.department_content);//科室部门控件
		departments = new ArrayList<StringQuad>();
		receivedDepartments = new ArrayList<StringQuad>();
		// Placeholder rows: entry i gets the name 骨科 followed by i and the number i as text,
		// giving ten rows numbered 0 to 9.
		for(int i=0;i<10;i++){//初始化数据
			StringQuad department = new StringQuad();
			department.departmentName = "骨科"+i;
			department.number = i+"";
			departments.add(department);
		}
		adapter = new DepartmentAdapter(context, departments);
		listView.setAdapter(adapter);
		// The null check reuses an existing receiver instead of creating a second one.
		if(this.receiver == null){//注册接受叫号信息
			this.receiver = new CallNumberPushReceiver(this);
		}
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(JPushInterface.ACTION_REGISTRATION_ID);
		intentFilter.addAction("cn.jpush.android.intent.UNREGISTRATION");
		intentFilter.addAction(JPushInterface.ACTION_MESSAGE_RECEIVED);
		intentFilter.addAction(JPushInterface.ACTION_NOTIFICATION_RECEIVED);
		intentFilter.addAction(JPushInterface.ACTION_NOTIFICATION_OPENED);
		intentFilter.addCategory("com.ixdarel.hp");
		Set<String> tagset = new LinkedHashSet<String>();
		tagset.add("callnum");
		// The single tag "callnum" lets pushes sent to that tag reach this device; it is set
		// before the receiver is registered.
		JPushInterface.setAliasAndTags(this.context, null, tagset);
		// Registered on the activity's own context, so onDestroy must unregister it through the
		// same context.
		this.context.registerReceiver(this.receiver, intentFilter);// 注册自定义广播,绑定自定义广播接收者
		
	}
	
	private void setupHeader(){
		HeaderView headerView = (HeaderView)this.findViewById(R.id.callnum_header);
		headerView.setTitle(this.getString(R.string.title_call_num));
		headerView.setRightVisibility(View.INVISIBLE);
		headerView.setLeftClickListener(new BackClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.layout_callnum);
		this.context = this;
		setupView();
	}

	private CallNumberPushReceiver receiver;// 自定义广播的接收者
	@Override
	protected void onDestroy() {
		super.onDestroy();
		LinkedHashSet<String> tagset = new LinkedHashSet<String>();
		// Setting an empty tag set replaces "callnum", so pushes sent to that tag stop targeting
		// this device once the screen is gone.
		JPushInterface.setAliasAndTags(this.context, null, tagset);
		if(this.receiver != null){
			this.context.unregisterReceiver(this.receiver);// 注销自定义广播
		}
	}
	
}
