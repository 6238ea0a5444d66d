/*
 * Shows MedicineCostActivity's CostRecord list as rows of "name:" and cost, and each row opens
 * MedicineItemClickListener for its record. There is no list until setItems is called, and the
 * adapter counts as empty until then. Rows reuse a MedicineCostViewHolder kept in the view tag.
 */
package com.ixdarel.hp.view.health.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.health.model.CostRecord;

import java.util.List;

class MedicineCostAdapter extends BaseAdapter {
	private List items;
    final MedicineCostActivity activity;

	MedicineCostAdapter(MedicineCostActivity medicinecostactivity) {
		super();
		activity = medicinecostactivity;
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
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0L;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		MedicineCostViewHolder holder;
		if (view == null) {
			// Uses the activity's inflater, so the activity must set it before the list first
			// draws.
			view = activity.inflater.inflate(R.layout.layout_health_cost_item, null);
			holder = new MedicineCostViewHolder(this);
			holder.titleView = (TextView) view
					.findViewById(R.id.desc_text);
			holder.valueView = (TextView) view
					.findViewById(R.id.data_text);
			view.setTag(holder);
		} else {
			holder = (MedicineCostViewHolder) view.getTag();
		}
		// Any exception while binding, such as one from an element that is not a CostRecord, is
		// caught. The row is then returned with whatever text it already held.
		try {
			CostRecord record = (CostRecord) items.get(i);
			// String.valueOf turns a null name into the text "null", so the label reads "null:".
			holder.titleView.setText((new StringBuilder(
					String.valueOf(record.name))).append(":").toString());
			holder.valueView.setText(record.cost);
			view.setOnClickListener(new MedicineItemClickListener(this, record));
		} catch (Exception exception) {

		}
		return view;
	}

}
