/*
 * Adapter for a mixed history list of check records and lab records. getView reuses rows through a
 * RecordViewHolder kept as the row tag, then fills name and date from the item: a CheckItem
 * supplies checkName and checkDate, and any other item is read as AnalysisData. getCount treats a
 * null list as empty.
 */
package com.ixdarel.hp.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.health.model.AnalysisData;
import com.ixdarel.hp.view.health.model.CheckItem;

import java.util.List;

/**
 * 检查检验报告历史记录适配器（检查记录与化验记录混合列表）
 */
public class RecordAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List records;

	public RecordAdapter(Context context, List records) {
		inflater = LayoutInflater.from(context);
		this.records = records;
	}

	@Override
	public int getCount() {
		return records == null ? 0 : records.size();
	}

	@Override
	public Object getItem(int index) {
		return records.get(index);
	}

	@Override
	public long getItemId(int index) {
		// The position serves as the row id.
		return index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		RecordViewHolder holder = null;
		if (convertView == null) {
			holder = new RecordViewHolder();
			convertView = inflater.inflate(R.layout.layout_report_history_item, null);
			holder.nameText = (TextView) convertView.findViewById(R.id.report_his_item_name);
			holder.dateText = (TextView) convertView.findViewById(R.id.report_his_item_date);
			convertView.setTag(holder);
		} else {
			holder = (RecordViewHolder) convertView.getTag();
		}
		Object record = records.get(index);
		// Every item that is not a CheckItem is cast to AnalysisData, so the list must hold only
		// these two types or the cast throws ClassCastException.
		if (record instanceof CheckItem) {
			// 检查记录
			holder.nameText.setText(((CheckItem) record).checkName);
			holder.dateText.setText(((CheckItem) record).checkDate);
		} else {
			// 化验记录
			holder.nameText.setText(((AnalysisData) record).className);
			holder.dateText.setText(((AnalysisData) record).checkDate);
		}
		return convertView;
	}

}
