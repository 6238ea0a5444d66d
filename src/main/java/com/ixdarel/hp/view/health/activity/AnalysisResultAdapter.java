/*
 * Binds AnalysisResultItem rows for AnalysisResultlActivity, one row per test line. Each row shows
 * num, item name, result, units, lower limit, upper limit and hint. A row keeps its
 * AnalysisResultViewHolder in the view tag, so the seven findViewById calls run only when the row
 * is inflated. setItems replaces the list; AnalysisResultHandler calls it and then
 * notifyDataSetChanged.
 */
package com.ixdarel.hp.view.health.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.health.model.AnalysisResultItem;

import java.util.List;

public class AnalysisResultAdapter extends BaseAdapter {
	final AnalysisResultlActivity activity;
	private Context context;
	private LayoutInflater inflater;
	private List items;

	public AnalysisResultAdapter(
			AnalysisResultlActivity resultactivity, Context context, List list) {
		super();
		inflater = null;
		activity = resultactivity;
		this.context = context;
		items = list;
		// The inflater comes from the context argument, not from the activity field.
		inflater = LayoutInflater.from(context);
	}

	public AnalysisResultItem getItemAt(int i) {
		return (AnalysisResultItem) items.get(i);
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
		// Goes through getItemAt, so any element that is not an AnalysisResultItem fails here with
		// a ClassCastException.
		return getItemAt(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		AnalysisResultViewHolder holder;
		if (view == null) {
			// With a null parent, the root's layout_* attributes from the XML are not applied, and
			// the list lays the row out with default parameters.
			view = inflater.inflate(R.layout.layout_health_ana_result_item, null);
			holder = new AnalysisResultViewHolder(this);
			holder.num = (TextView) view.findViewById(R.id.num_text);
			holder.itemName = (TextView) view.findViewById(R.id.classname_text);
			holder.result = (TextView) view.findViewById(R.id.result_text);
			holder.units = (TextView) view.findViewById(R.id.units_text);
			holder.lowerLimit = (TextView) view.findViewById(R.id.lowerlimit_text);
			holder.upperLimit = (TextView) view.findViewById(R.id.upperlimit_text);
			holder.hint = (TextView) view.findViewById(R.id.hint_text);
			view.setTag(holder);
		} else {
			holder = (AnalysisResultViewHolder) view.getTag();
		}
		// All seven fields are set on every bind, so a recycled row never keeps text from the item
		// it showed before.
		AnalysisResultItem analysisresultitem = (AnalysisResultItem) items
				.get(i);
		holder.num.setText(analysisresultitem.num);
		holder.itemName.setText(analysisresultitem.className);
		holder.result.setText(analysisresultitem.result);
		holder.units.setText(analysisresultitem.units);
		holder.lowerLimit.setText(analysisresultitem.lowerLimit);
		holder.upperLimit.setText(analysisresultitem.upperLimit);
		holder.hint.setText(analysisresultitem.hint);
		return view;
	}
}
