/*
 * Lists SurgeryOtherlActivity records, where each item is a Map from field key to text. The
 * activity's createDetailView builds the row views. Each row's tag must be a Map from the same
 * keys to TextViews, and getView fills each TextView with its key's value. setItems swaps the
 * list.
 */
package com.ixdarel.hp.view.health.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SurgeryOtherAdapter extends BaseAdapter {
	final SurgeryOtherlActivity activity;
	private Context context;
	private List items;

	public SurgeryOtherAdapter(SurgeryOtherlActivity surgeryotheractivity,
			Context context, List list) {
		super();
		activity = surgeryotheractivity;
		this.context = context;
		items = list;
	}

	public Map getItemMap(int i) {
		return (Map) items.get(i);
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
		return getItemMap(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		Object valueViews;
		if (view == null) {
			// There is no inflation here: the activity builds the whole row, so a recycled row
			// already has the TextViews it needs.
			view = activity.createDetailView();
		}
		valueViews = (Map) view.getTag();
		Map map = getItemMap(i);
		// The row's tag maps each item key to the TextView showing its value
		String key;
		// Every key of the item needs a TextView in the tag map, or get returns null and setText
		// throws. The values must be CharSequences.
		for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ((TextView) ((Map) valueViews)
				.get(key)).setText((CharSequence) map.get(key)))
			key = (String) iterator.next();

		return view;
	}

}
