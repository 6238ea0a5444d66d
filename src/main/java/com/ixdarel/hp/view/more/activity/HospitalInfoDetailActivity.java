/*
 * Shows one news item passed in the content intent extra: its HTML content is rendered into a
 * TextView and its content images are listed by DetailAdapter. The image list starts empty and is
 * filled from the separated image names before the adapter is attached to the list. When the extra
 * is missing, the text is left unset and the list stays empty.
 */
package com.ixdarel.hp.view.more.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.model.Account;
import com.ixdarel.hp.utils.StringUtils;
import com.ixdarel.hp.view.common.HeaderView;
import com.ixdarel.hp.view.common.MyListView;
import com.ixdarel.hp.view.more.adapter.DetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class HospitalInfoDetailActivity extends Activity {
	
	private MyListView listView;
	private DetailAdapter adapter;
	private List imageNames;
	private Account content;
	
	private View findView(int viewId) {
		return findViewById(viewId);
	}
	
	private void init() {
		initHeader();
		initViews();
	}
	
	private void initViews() {
		content = (Account) getIntent().getSerializableExtra("content");
		imageNames = new ArrayList();
		adapter = new DetailAdapter(this, imageNames);
		listView = (MyListView) findViewById(R.id.detail_list);
		
		if (content != null) {
			parseImageNames();
			TextView contentView = (TextView) findView(R.id.detail_content);
			contentView.setText(Html.fromHtml(content.getContent()));
		}
		
		listView.setAdapter(adapter);
	}
	
	private void parseImageNames() {
		if (!StringUtils.isEmpty(content.getContentImages())) {
			// Names are split on a comma followed by CRLF: "a.jpg,\r\nb.jpg" gives two names,
			// while a string without that separator stays a single name.
			String[] arr = content.getContentImages().split(",\r\n");
			
			for (String s : arr)
				imageNames.add(s);
		}
	}
	
	private void initHeader() {
		HeaderView header = (HeaderView) findViewById(R.id.header);
		header.setTitle(getString(R.string.hp_info));
		header.setRightVisibility(View.INVISIBLE);
		header.setLeftClickListener(new HospitalInfoDetailFinishListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_hp_detail);
		init();
	}
	
}
