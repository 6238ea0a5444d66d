/*
 * Lists hospital buildings by name and opens the floor screen for a building in two ways. The
 * forward view in each row gets a BuildingClickListener, and the adapter itself also serves as the
 * list's item-click listener. Both paths build the same Intent from the building's id and name.
 * Rows reuse their views through a BuildingViewHolder kept in the view tag.
 */
package com.ixdarel.hp.view.more.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.more.activity.HospitalFloorActivity;
import com.ixdarel.hp.view.more.model.BuildingInfo;

import java.util.List;

/**
 * 楼群列表适配器
 * 
 */
public class FloorListAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {

	/**
	 * Package-visible so that BuildingClickListener can start activities from it.
	 */
	Context context;
	private LayoutInflater inflater = null;
	/**
	 * The list is untyped; every element must be a BuildingInfo, because getBuilding casts to it.
	 */
	private List items;

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文
	 * @param info
	 *            楼群数据集
	 */
	public FloorListAdapter(Context context, List info) {
		this.context = context;
		items = info;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * 读取楼群对象
	 * 
	 * @param position
	 *            索引ID
	 * @return 楼群对象
	 */
	public BuildingInfo getBuilding(int position) {
		// Throws IndexOutOfBoundsException for a position outside the list, and
		// NullPointerException when the list is null.
		return (BuildingInfo) items.get(position);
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
		return getBuilding(position);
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
		BuildingViewHolder holder = null;
		// Inflation and view lookup happen only for a new row; a recycled row reuses the holder
		// stored in its tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_building, null);
			holder = new BuildingViewHolder(this);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.buildingNameText);
			holder.clickView = convertView.findViewById(R.id.buildingForward);
			convertView.setTag(holder);
		} else {
			holder = (BuildingViewHolder) convertView.getTag();
		}

		BuildingInfo building = getBuilding(position);
		holder.nameView.setText(building.name);
		// A fresh listener on each bind ties the forward view to the building now shown, not to
		// the one shown before the row was recycled.
		holder.clickView.setOnClickListener(new BuildingClickListener(this, building));
		
		return convertView;
	}

	/**
	 * （非 Javadoc）
	 * 
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView,
	 *      android.view.View, int, long)
	 */
	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		Intent intent = new Intent(context, HospitalFloorActivity.class);
		// These are the same extras and flag that BuildingClickListener sets, so change the two
		// together.
		intent.putExtra("buildingId", getBuilding(position).id);
		intent.putExtra("buildingName", getBuilding(position).name);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
