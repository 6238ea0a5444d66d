/*
 * Shows DoctorInfo schedule entries as rows, each with a date, a time slot, a doctor name and a
 * radio button. Only the row at the selected position is checked. The selection starts at -1, so
 * no row is checked until setSelectedPosition is called. Rows are recycled through a holder stored
 * in each view's tag.
 */
package com.ixdarel.hp.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.model.DoctorInfo;

import java.util.List;

/**
 * 医生排班选择列表适配器，标记选中的一项
 */
public class SelectAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<DoctorInfo> schedules;
	private int selectedPosition = -1;

	public SelectAdapter(Context context, List<DoctorInfo> schedules) {
		inflater = LayoutInflater.from(context);
		this.schedules = schedules;
	}

	/**
	 * Only stores the index, so rows already on screen keep their old check state until getView
	 * runs for them again, for example after notifyDataSetChanged.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	@Override
	public int getCount() {
		// A null list reports zero rows, while getItem and getView index the list with no null
		// check.
		return schedules == null ? 0 : schedules.size();
	}

	@Override
	public Object getItem(int index) {
		return schedules.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		SelectViewHolder holder = null;
		// A new row is inflated and its four child views are looked up once, and recycled rows
		// take them from the tag.
		if (convertView == null) {
			holder = new SelectViewHolder();
			convertView = inflater.inflate(R.layout.layout_order_docinfo_schedule_item, null);
			holder.dateText = (TextView) convertView.findViewById(R.id.schedule_item_date);
			holder.timeText = (TextView) convertView.findViewById(R.id.schedule_item_time);
			holder.doctorText = (TextView) convertView.findViewById(R.id.schedule_item_doctor);
			holder.checkButton = (RadioButton) convertView.findViewById(R.id.schedule_item_check);
			convertView.setTag(holder);
		} else {
			holder = (SelectViewHolder) convertView.getTag();
		}
		DoctorInfo schedule = schedules.get(index);
		holder.dateText.setText(schedule.getVisitDate());
		holder.timeText.setText(schedule.getTimeSlot());
		holder.doctorText.setText(schedule.getDoctorName());
		// Each bind sets the check state explicitly, so a recycled row that was checked is cleared
		// when it shows another index.
		holder.checkButton.setChecked(index == selectedPosition);
		return convertView;
	}

}
