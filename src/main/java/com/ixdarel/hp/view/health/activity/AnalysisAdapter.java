/*
 * Feeds AnalysisActivity's list with AnalysisData rows. Each row shows the item's num and
 * className. Its detail area opens the detail screen through AnalysisItemClickListener. Rows are
 * recycled through an AnalysisViewHolder kept as the view's tag, so the id lookups run only when a
 * row is first inflated. setItems swaps the list, and the caller must then notify the adapter.
 */
package com.ixdarel.hp.view.health.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdarel.hp.R;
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
		// A null list counts as empty, so getView and getItem are never asked for a position.
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		AnalysisViewHolder analysisviewholder;
		if (view == null) {
			view = inflater.inflate(R.layout.layout_health_surgery_item, null);
			analysisviewholder = new AnalysisViewHolder(this);
			analysisviewholder.titleView = (TextView) view
					.findViewById(R.id.date_text);
			analysisviewholder.valueView = (TextView) view
					.findViewById(R.id.disagnose_text);
			analysisviewholder.clickView = view.findViewById(R.id.detail_layout);
			view.setTag(analysisviewholder);
		} else {
			analysisviewholder = (AnalysisViewHolder) view.getTag();
		}
		AnalysisData analysisdata = (AnalysisData) items.get(i);
		analysisviewholder.titleView.setText(analysisdata.num);
		analysisviewholder.valueView.setText(analysisdata.className);
		// Both listeners are set on every bind, not only at inflation, so a recycled row always
		// points at the item now in its position.
		analysisviewholder.clickView
				.setOnClickListener(new AnalysisItemClickListener(this, analysisdata));
		view.setOnClickListener(new AnalysisRowClickListener(this,
				analysisviewholder));
		return view;
	}
}
