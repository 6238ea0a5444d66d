/*
 * Binds a list of HealthDetail items to rows showing name, result, unit, normal value, tip and
 * nickname. HealthRecordAdapter creates one of these per record to fill that record's nested
 * detail list. Rows are inflated once and their views kept in a HealthDetailViewHolder tag for
 * reuse.
 */
package com.ixdarel.hp.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.health.model.HealthDetail;

import java.util.List;

public class HealthDetailAdapter extends BaseAdapter {

	private LayoutInflater inflater = null;
	/**
	 * Untyped list; every element must be a HealthDetail, or getDetailAt throws
	 * ClassCastException.
	 */
	private List details;

	public HealthDetailAdapter(Context context, List details) {
		this.details = details;
		inflater = LayoutInflater.from(context);
	}

	public HealthDetail getDetailAt(int index) {
		return (HealthDetail) details.get(index);
	}

	public int getCount() {
		// A null list shows no rows.
		return details == null ? 0 : details.size();
	}

	public Object getItem(int index) {
		return getDetailAt(index);
	}

	public long getItemId(int index) {
		return index;
	}

	public View getView(int index, View rowview, ViewGroup parent) {
		HealthDetailViewHolder holder = null;
		if (rowview == null) {
			rowview = inflater.inflate(R.layout.view_health_detail_item, null);
			holder = new HealthDetailViewHolder(this);
			holder.titleText = (TextView) rowview.findViewById(R.id.detail_title);
			holder.valueText = (TextView) rowview.findViewById(R.id.detail_result);
			// The view ids do not follow the holder names: unit goes to detail_date, normal to
			// detail_time, tip to detail_status and nickname to detail_remarks. Layout edits must
			// therefore follow the ids.
			holder.unitText = (TextView) rowview.findViewById(R.id.detail_date);
			holder.normalText = (TextView) rowview.findViewById(R.id.detail_time);
			holder.tipText = (TextView) rowview.findViewById(R.id.detail_status);
			holder.nickNameText = (TextView) rowview.findViewById(R.id.detail_remarks);
			rowview.setTag(holder);
		} else {
			holder = (HealthDetailViewHolder) rowview.getTag();
		}
		HealthDetail detail = getDetailAt(index);
		
		holder.titleText.setText(detail.name);
		holder.valueText.setText(detail.result);
		holder.unitText.setText(detail.unit);
		holder.normalText.setText(detail.normal);
		holder.tipText.setText(detail.tip);
		holder.nickNameText.setText(detail.nickName);
		
		return rowview;
	}

}
