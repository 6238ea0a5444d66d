/*
 * Backs a list of hospital-stay records, showing each row with the illness date as its title and
 * the patient name as its subtitle. Rows reuse their views through an ItemViewHolder kept in the
 * view tag. Each bind attaches a detail listener to the forward view and a ForwardClickListener to
 * the whole row.
 */
package com.ixdarel.hp.view.health.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.health.model.HospitalData;

import java.util.List;

/**
 * 住院记录列表适配器
 * 
 */
class HospitalAdapter extends BaseAdapter {
	final HospitalActivity activity;
	private LayoutInflater inflater = null;
	/**
	 * The list is untyped, and getView casts each element to HospitalData, so any other element
	 * type throws ClassCastException.
	 */
	private List items;

	/**
	 * 构造函数
	 */
	public HospitalAdapter(HospitalActivity activity, List data) {
		this.activity = activity;
		items = data;
		inflater = LayoutInflater.from(activity.context);
	}

	/**
	 * 设置适配器数据
	 */
	public void setItems(List items) {
		// Only the reference is swapped; callers must call notifyDataSetChanged for the list to
		// redraw.
		this.items = items;
	}

	/**
	 * （非 Javadoc）
	 * 
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	/**
	 * （非 Javadoc）
	 * 
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		// Unlike getCount, there is no null check here, so a null list throws at this point.
		return items.get(position);
	}

	/**
	 * （非 Javadoc）
	 * 
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * （非 Javadoc）
	 * 
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 *      android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder = null;
		// Inflation and view lookup happen only for a new row. A recycled row gets its holder back
		// from its tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_forward, null);
			holder = new ItemViewHolder(this);
			holder.titleView = (TextView) convertView.findViewById(R.id.titleText);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.subtitleText);
			holder.clickView = convertView.findViewById(R.id.forward);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}

		HospitalData item = (HospitalData) items.get(position);
		holder.titleView.setText(item.illDate);
		holder.subtitleView.setText(item.patientName);

		// Both listeners are rebuilt on every bind so that a recycled row never keeps the previous
		// item as its click target.
		holder.clickView.setOnClickListener(new OpenHospitalDetailListener(this, item));
		convertView.setOnClickListener(new ForwardClickListener(this, holder));

		return convertView;
	}
}
