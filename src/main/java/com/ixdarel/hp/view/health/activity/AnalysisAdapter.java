package com.ixdarel.hp.view.health.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdarel.hp.view.health.model.AnalysisData;

import java.util.List;

class AnalysisAdapter extends BaseAdapter {
	final AnalysisActivity activity;
	private LayoutInflater inflater;
	private List items;

	public AnalysisAdapter(AnalysisActivity analysisactivity, List list) {
		super();
		inflater = null;
		activity = analysisactivity;
		items = list;
		inflater = LayoutInflater.from(analysisactivity.context);
	}

	public void setItems(List list) {
		items = list;
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return (long) i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		AnalysisViewHolder analysisviewholder;
		if (view == null) {
			view = inflater.inflate(0x7f030020, null);
			analysisviewholder = new AnalysisViewHolder(this);
			analysisviewholder.titleView = (TextView) view
					.findViewById(0x7f09002d);
			analysisviewholder.valueView = (TextView) view
					.findViewById(0x7f09008d);
			analysisviewholder.clickView = view.findViewById(0x7f09007a);
			view.setTag(analysisviewholder);
		} else {
			analysisviewholder = (AnalysisViewHolder) view.getTag();
		}
		AnalysisData analysisdata = (AnalysisData) items.get(i);
		analysisviewholder.titleView.setText(analysisdata.num);
		analysisviewholder.valueView.setText(analysisdata.className);
		analysisviewholder.clickView
				.setOnClickListener(new AnalysisItemClickListener(this, analysisdata));
		view.setOnClickListener(new AnalysisRowClickListener(this,
				analysisviewholder));
		return view;
	}
}
