/*
 * Shows one kind of health record for an event as a list. onCreate sets up the header, list and
 * loading dialog, then reads type and eventNo from the intent, picks a title and query address for
 * types 1 to 5, and starts a SurgeryOtherLoader on a worker thread. parseRecords turns a JSON
 * array reply into maps keyed by per-type labels, and createDetailView builds a key/value panel
 * from those same labels. The package-private fields url, eventNo, records, handler, adapter and
 * loadingDialog are reachable from the loader, handler and adapter classes in this package.
 */
package com.ixdarel.hp.view.health.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.utils.ScreenUtils;
import com.ixdarel.hp.utils.ThreadUtils;
import com.ixdarel.hp.view.common.HeaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 健康管家
 * 诊断记录
 * 用药记录
 */
public class SurgeryOtherlActivity extends Activity{
	/**
	 * Created in initListView and shown by startFetch, so it must exist before initFromIntent
	 * triggers a fetch.
	 */
	ProgressDialog loadingDialog;
	/**
	 * Set to this activity in onCreate before any init method runs, because initListView and
	 * initFromIntent both use it.
	 */
	Context context;
	/**页面标题*/
	private HeaderView headerView;
	/**内容列表*/
	private ListView listView;
	/**适配器*/
	SurgeryOtherAdapter adapter;
	/**内容数据*/
	List records = new ArrayList();
	
	/**键名*/
	private List labels = new ArrayList();
	
	Handler handler = new SurgeryOtherHandler(this);
	
	/**
	 * Chosen by type in initFromIntent, and left null for a type outside 1 to 5.
	 */
	String url;   //  查询地址
	String eventNo;  //   事件号
	/**  查询类型  (默认为   0)*/
	private int type;
	
	/**
	 * 初始化标题
	 */
	private void initHeader() {
		// headerView must be assigned here before initFromIntent runs, because that method sets
		// its title.
		headerView = (HeaderView) findViewById(R.id.header_view);
		headerView.setRightVisibility(View.INVISIBLE);
		headerView.setLeftClickListener(new SurgeryOtherBackListener(this));
	}
	/**
	 * Appends the label set for the current type to labels, and appends to records one map per
	 * JSON element, each map holding a label as key and the element's string field with the same
	 * index as value. For example, with type 5 and a reply of two objects, labels gains three
	 * entries and records gains two maps of three entries each. A missing field, or a reply that
	 * is not a JSON array, throws JSONException.
	 */
	final void parseRecords(String result) throws JSONException {
		final JSONArray array = new JSONArray(result);
		
		// getString matches field names case-sensitively, so each case must use the reply's exact
		// spelling, which differs from type to type.
		switch (type) {
		case 1:
			labels.add("名称:");
			labels.add("时间:");
			labels.add("ICD:");
			for (int i = 0; i < array.length(); i++) {
				Map item = new HashMap();
				// 值
				JSONObject object = array.getJSONObject(i);
				// Each label and its getString field are paired by index, so reordering the label
				// adds changes which value appears under which label.
				item.put(labels.get(0), object.getString("diagnosisName"));
				item.put(labels.get(1), object.getString("diagnosisDate"));
				item.put(labels.get(2), object.getString("ICD"));
				records.add(item);
			}
			break;
		case 2:
			labels.add("时间:");
			labels.add("用药号:");
			labels.add("药物:");
			labels.add("组号:");
			labels.add("单位:");
			labels.add("规格:");
			labels.add("方法:");			
			labels.add("FREQ:");
			labels.add("Drug Quantity:");
			labels.add("Dose Quantity:");
			labels.add("Dose Unit:");
			labels.add("Total Day:");
			
			for (int i = 0; i < array.length(); i++) {
				Map item = new HashMap();
				// 值
				JSONObject object = array.getJSONObject(i);
				item.put(labels.get(0), object.getString("medicineDate")); //时间
				item.put(labels.get(1), object.getString("medicineNo"));	  //用药号
				item.put(labels.get(2), object.getString("medicintion"));  //药物
				item.put(labels.get(3), object.getString("groupNo"));	  //组号
				item.put(labels.get(4), object.getString("unit"));		  //单位
				item.put(labels.get(5), object.getString("specifications")); //规格
				item.put(labels.get(6), object.getString("method"));	  //方法
				item.put(labels.get(7), object.getString("freq"));	 	 //FREQ
				item.put(labels.get(8), object.getString("drugquantity"));	    //Drug Quantity
				item.put(labels.get(9), object.getString("dosequantity"));	 	//Dose Quantity
				item.put(labels.get(10), object.getString("doseunit"));		   //Dose Unit
				item.put(labels.get(11), object.getString("totalday"));		   //Total Day
				records.add(item);
			}
			break;
		case 3:
			labels.add("时间:");
			labels.add("名称:");
			labels.add("类型名称:");
			labels.add("价格:");
			labels.add("数量:");
			labels.add("总价格:");

			for (int i = 0; i < array.length(); i++) {
				Map item = new HashMap();
				// 值
				JSONObject object = array.getJSONObject(i);
				item.put(labels.get(0), object.getString("feeDate"));  //时间
				item.put(labels.get(1), object.getString("name"));	   //名称
				item.put(labels.get(2), object.getString("className"));	  //类型名称
				item.put(labels.get(3), object.getString("price"));		 //价格
				item.put(labels.get(4), object.getString("quantity")); 	//数量
				item.put(labels.get(5), object.getString("Freetotal"));	   //总价格
				records.add(item);
			}
			break;
		case 4:
			labels.add("费用名称:");
			labels.add("单位:");
			labels.add("单价:");
			labels.add("数量:");
			labels.add("支付比例:");
			labels.add("支付日期:");
			labels.add("费用总额:");

			for (int i = 0; i < array.length(); i++) {
				Map item = new HashMap();
				// 值
				JSONObject object = array.getJSONObject(i);
				item.put(labels.get(0), object.getString("CostName"));  //费用名称
				item.put(labels.get(1), object.getString("Unit"));	   //单位
				item.put(labels.get(2), object.getString("Price"));	  //单价
				item.put(labels.get(3), object.getString("Quanity"));		 //数量
				item.put(labels.get(4), object.getString("PayRatio")); 	//支付比例
				item.put(labels.get(5), object.getString("PayDate"));	   //支付日期
				item.put(labels.get(6), object.getString("FEETOTAL"));	   //费用总额
				records.add(item);
			}
			break;
		case 5:
			labels.add("支付时间:");
			labels.add("支付总数:");
			labels.add("支付类型:");
		
			for (int i = 0; i < array.length(); i++) {
				Map item = new HashMap();
				// 值
				JSONObject object = array.getJSONObject(i);
				item.put(labels.get(0), object.getString("PayDate"));  //支付时间
				item.put(labels.get(1), object.getString("PayAmount"));	   //支付总数
				item.put(labels.get(2), object.getString("PayType"));	  //支付类型
				records.add(item);
			}
			break;

		// Any other type leaves labels and records unchanged, so both the list and the detail
		// panel stay empty.
		default:
			break;
		}	
	}
	private void initListView() {
		listView = (ListView) findViewById(R.id.lv_tags);
		listView.setDivider(null);
		adapter = new SurgeryOtherAdapter(this, context, null);
		listView.setAdapter(adapter);
		// Created here because startFetch, reached from initFromIntent during the same onCreate,
		// shows it immediately.
		loadingDialog = DialogUtil.createProgressDialog(context, context.getString(R.string.common_wait), false);
	}
	
	private void initFromIntent() {
		// An exception while reading the extras is swallowed, leaving type at 0 or eventNo null,
		// which the check below treats as having nothing to show.
		try {
			Intent intent = getIntent();
			type = intent.getIntExtra("type",0);
			eventNo = intent.getStringExtra("eventNo");
		} catch (Exception e) { }
		
		// Type 0 is also the default when the extra is absent; in either case there is nothing to
		// query, so the screen shows a toast and closes without fetching.
		if (type == 0 || eventNo == null) {
			Toast.makeText(context, "没有相关记录", Toast.LENGTH_SHORT).show();
			finish();
		} else {
			// Types 3 and 4 share a title but use different query commands; a type outside 1 to 5
			// keeps url null and still reaches startFetch.
			switch (type) {
			case 1:
				headerView.setTitle("诊断查询");
				url = "http://203.0.113.10:55568/project-ihospital/client/clientHealthCtl.action?cmd=getOutpatientDiagnosis ";
				break;
			case 2:
				headerView.setTitle("用药查询");
				url = "http://203.0.113.10:55568/project-ihospital/client/clientHealthCtl.action?cmd=getOutpatientMedicine";
				break;
			case 3:
				headerView.setTitle("费用查询");
				url = "http://203.0.113.10:55568/project-ihospital/client/clientHealthCtl.action?cmd=getOutpatientFee";
				break;
			case 4:
				headerView.setTitle("费用查询");
				url = "http://203.0.113.10:55568/project-ihospital/client/clientHealthCtl.action?cmd=getInpatientFee";
				break;
			case 5:
				headerView.setTitle("费用类型");
				url = "http://203.0.113.10:55568/project-ihospital/client/clientHealthCtl.action?cmd=getInpatientPayment";
				break;
			default:
				break;
				}
			
			// startFetch hands this activity to the loader, so url and eventNo must already be
			// set.
			startFetch();
		}
	}
	
	/**
	 * 获取查询记录
	 */
	private void startFetch() {
		// The dialog is shown and records emptied on the calling thread before the loader starts,
		// so the worker begins with an empty list.
		loadingDialog.show();
		records.clear();
		ThreadUtils.execute(new SurgeryOtherLoader(this));
	}
	
	/**
	 * 构造记录详情页面
	 */
	final View createDetailView() {
		// Builds a panel with one key/value row per label, in label order. The value TextViews go
		// into a map keyed by label text, and that map becomes the panel's tag, so a caller can
		// fill one record by looking up each key. For type 5 this gives three rows and two
		// separator lines.
		final LayoutInflater inflater = LayoutInflater.from(context);
		final View detailView = inflater.inflate(R.layout.component_diagnose_detail, null);
		final LinearLayout layout = (LinearLayout) detailView.findViewById(R.id.container);
		final Map valueViews = new HashMap();
		
		for (int i = 0; i < labels.size(); i++) {
			String key = (String) labels.get(i);
			// Separators go only between rows, so n labels produce n-1 lines.
			if(i!=0){
				ImageView line = new ImageView(context);
				// The line fills the parent's width and is 1dp high, converted to pixels for this
				// screen's density.
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ScreenUtils.dpToPx(context, 1.0F));
		        line.setBackgroundResource(R.drawable.dot_white_item);
		        layout.addView(line, lp);
			}
		
			View view = inflater.inflate(R.layout.component_diagnose_detail_item, null);
			
			((TextView) view.findViewById(R.id.key)).setText(key);

			TextView valueView = (TextView) view.findViewById(R.id.value);
			// Two labels with the same text would share one map entry, and the later view would
			// replace the earlier one.
			valueViews.put(key, valueView);
			
			layout.addView(view);
	    }
		
		detailView.setTag(valueViews);
		
		return detailView;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_surgery_list);
		// context must be set before the init calls. initHeader and initListView must run before
		// initFromIntent, which sets the header title and shows the loading dialog.
		context = this;
		initHeader();
		initListView();
		initFromIntent();
	}  

}
