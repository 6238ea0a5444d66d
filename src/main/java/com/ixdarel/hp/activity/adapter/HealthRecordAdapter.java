/*
 * Shows health check records, each row with a title, the examining doctor, a summary and a nested
 * list of details. On every bind it creates a new HealthDetailAdapter over that record's details
 * and sets it on the row's inner ListView. A recycled row therefore always shows the current
 * record's details.
 */
package com.ixdarel.hp.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.health.model.HealthRecord;

import java.util.List;

public class HealthRecordAdapter extends BaseAdapter {

	/**
	 * Kept only to create the nested detail adapters in getView.
	 */
	private Context context;
	private LayoutInflater inflater = null;
	private List records;

	public HealthRecordAdapter(Context context, List records) {
		this.context = context;
		this.records = records;
		inflater = LayoutInflater.from(context);
	}

	public HealthRecord getRecordAt(int index) {
		return (HealthRecord) records.get(index);
	}

	public int getCount() {
		return records == null ? 0 : records.size();
	}

	public Object getItem(int index) {
		return getRecordAt(index);
	}

	public long getItemId(int index) {
		return index;
	}

	public View getView(int index, View rowview, ViewGroup parent) {
		HealthRecordViewHolder holder = null;
		if (rowview == null) {
			rowview = inflater.inflate(R.layout.view_health_category_item, null);
			holder = new HealthRecordViewHolder(this);
			holder.titleText = (TextView) rowview.findViewById(R.id.category_title);
			// doctorText is bound to category_summary and summaryText to category_doctor, so the
			// doctor line appears in the view whose id names the summary, and the summary in the
			// one named for the doctor.
			holder.doctorText = (TextView) rowview.findViewById(R.id.category_summary);
			holder.summaryText = (TextView) rowview.findViewById(R.id.category_doctor);
			holder.detailList = (ListView) rowview.findViewById(R.id.category_detail_list);
			rowview.setTag(holder);
		} else {
			holder = (HealthRecordViewHolder) rowview.getTag();
		}
		HealthRecord record = getRecordAt(index);

		holder.titleText.setText(record.name);
		// The prefixes are concatenated with the raw values, so a null operName or description
		// shows as the text null.
		holder.doctorText.setText("检查医生:" + record.operName);
		holder.summaryText.setText("小结:" + record.description);

		// A fresh adapter on every bind means one allocation per bind, but no state is carried
		// over from a previous record.
		HealthDetailAdapter detailAdapter = new HealthDetailAdapter(context, record.details);
		holder.detailList.setAdapter(detailAdapter);
		return rowview;
	}

}
