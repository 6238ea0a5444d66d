package com.ixdarel.hp.view.health.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdarel.hp.view.health.model.AnalysisResultItem;

import java.util.List;

public class AnalysisResultAdapter extends BaseAdapter {
	final AnalysisResultlActivity activity;
	private Context context;
	private LayoutInflater inflater;
	private List items;

	public AnalysisResultAdapter(
			AnalysisResultlActivity resultactivity, Context context1, List list) {
		super();
		inflater = null;
		activity = resultactivity;
		context = context1;
		items = list;
		inflater = LayoutInflater.from(context1);
	}

	public AnalysisResultItem getItemAt(int i) {
		return (AnalysisResultItem) (AnalysisResultItem) items.get(i);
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
		return getItemAt(i);
	}

	@Override
	public long getItemId(int i) {
		return (long) i;
	}

	@Override
	public View getView(int i, View view, ViewGroup view1) {
		AnalysisResultViewHolder obj;
		if (view == null) {
			view = inflater.inflate(0x7f030010, null);
			obj = new AnalysisResultViewHolder(this);
			obj.num = (TextView) view.findViewById(0x7f09004f);
			obj.itemName = (TextView) view.findViewById(0x7f090050);
			obj.result = (TextView) view.findViewById(0x7f090051);
			obj.units = (TextView) view.findViewById(0x7f090052);
			obj.lowerLimit = (TextView) view.findViewById(0x7f090054);
			obj.upperLimit = (TextView) view.findViewById(0x7f090055);
			obj.hint = (TextView) view.findViewById(0x7f090056);
			view.setTag(obj);
		} else {
			obj = (AnalysisResultViewHolder) view.getTag();
		}
		AnalysisResultItem analysisresultitem = (AnalysisResultItem) items
				.get(i);
		obj.num.setText(analysisresultitem.num);
		obj.itemName.setText(analysisresultitem.className);
		obj.result.setText(analysisresultitem.result);
		obj.units.setText(analysisresultitem.units);
		obj.lowerLimit.setText(analysisresultitem.lowerLimit);
		obj.upperLimit.setText(analysisresultitem.upperLimit);
		obj.hint.setText(analysisresultitem.hint);
		return view;
	}
}
