/*
 * Adapter listing FloorInfo entries, showing name and description in each row. getFloor is the
 * typed accessor that getItem and getView both go through. Rows are recycled through a
 * FloorViewHolder kept as the row tag.
 */
package com.ixdarel.hp.view.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.more.model.FloorInfo;

import java.util.List;

/**
 * 楼层适配器
 * 
 */
public class FloorAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater = null;
	private List items;

	/**
	 * @param context 上下文
	 * @param info 楼层数据集
	 */
	public FloorAdapter(Context context, List info) {
		this.context = context;
		items = info;
		inflater = LayoutInflater.from(this.context);
	}

	/**
	 * 读取楼层
	 * @param position 楼层索引ID
	 * @return 楼层
	 */
	public FloorInfo getFloor(int position) {
		// Casts without checking, so the list must hold only FloorInfo; an out-of-range position
		// throws from List.get.
		return (FloorInfo) items.get(position);
	}

	/**
	 * （非 Javadoc）
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		// A null list counts as empty.
		return items == null ? 0 : items.size();
	}

	/**
	 * （非 Javadoc）
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		return getFloor(position);
	}

	/**
	 * （非 Javadoc）
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		// The position serves as the row id.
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
		FloorViewHolder holder = null;
		if (convertView == null) {
			// Inflating with a null parent drops the layout root's own layout parameters; the list
			// supplies its defaults.
			convertView = inflater.inflate(R.layout.item_floor, null);
			holder = new FloorViewHolder(this);
			holder.nameView = (TextView) convertView.findViewById(R.id.simpleText);
			holder.descriptionView = (TextView) convertView.findViewById(R.id.descriptionText);
			convertView.setTag(holder);
		} else {
			holder = (FloorViewHolder) convertView.getTag();
		}

		FloorInfo floor = getFloor(position);
		holder.nameView.setText(floor.name);
		holder.descriptionView.setText(floor.description);
		
		return convertView;
	}
}
