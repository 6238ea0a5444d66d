/*
 * Feeds a ListView with CostRecord rows. setItems swaps in the list, and getView inflates the row
 * layout only when no recycled view is offered, caches its three text views in a
 * MedicineViewHolder stored as the view's tag, then fills name, date and cost from the record at
 * that position. After setItems, callers must call notifyDataSetChanged for the list to redraw.
 */
package com.ixdarel.hp.view.health.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.health.model.CostRecord;

import java.util.List;

/**
 * 用药列表数据适配器
 */
class MedicineAdapter extends BaseAdapter {
	final MedicineActivity activity;
	
	private List items;
	
	MedicineAdapter(MedicineActivity activity) {
		this.activity = activity;
	}
	
	public void setItems(List items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the ListView requests no rows before setItems has been
		// called.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MedicineViewHolder holder;
		
		if (convertView == null) {
			convertView = activity.inflater.inflate(R.layout.component_medicine_list_item, null);
			holder = new MedicineViewHolder(this);
			holder.nameView = (TextView) convertView.findViewById(R.id.name);
			holder.dateView = (TextView) convertView.findViewById(R.id.date);
			holder.costView = (TextView) convertView.findViewById(R.id.cost);
			convertView.setTag(holder);
			
		} else {
			// A recycled row already carries the holder set when it was first inflated, so no
			// lookups are repeated.
			holder = (MedicineViewHolder) convertView.getTag();
		}
		
		// Elements are cast to CostRecord, so the list passed to setItems must hold only that
		// type.
		CostRecord record = (CostRecord) items.get(position);
		holder.nameView.setText(record.name);
		holder.dateView.setText(record.date);
		holder.costView.setText(record.cost);

		return convertView;
	}
}
