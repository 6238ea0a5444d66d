/*
 * Adapter that shows each list item as the text of a single TextView row. The TextView itself is
 * stored as the row tag, so recycled rows reuse it without a holder class. getCount treats a null
 * list as empty.
 */
package com.ixdarel.hp.view.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdarel.hp.R;

import java.util.List;

/**
 * 文字列表适配器
 * 
 */
public class DisagnoseAdapter extends BaseAdapter {
	private Context context;
	private List items;
	private LayoutInflater inflater;

	/**
	 * 构造函数
	 * @param context 上下文
	 * @param info 列表数据集
	 */
	public DisagnoseAdapter(Context context, List info) {
		this.context = context;
		items = info;
		inflater = LayoutInflater.from(context);
	}
	
	/**
	 * （非 Javadoc）
	 * @see android.widget.Adapter#getCount()
	 */
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	/**
	 * （非 Javadoc）
	 * @see android.widget.Adapter#getItem(int)
	 */
	public Object getItem(int position) {
		// Returns null for every position, so code needing an item must read the list it passed
		// in.
		return null;
	}

	/**
	 * （非 Javadoc）
	 * @see android.widget.Adapter#getItemId(int)
	 */
	public long getItemId(int position) {
		// Every row id is 0.
		return 0;
	}

	/**
	 * （非 Javadoc）
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView itemView = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_list_simple, null);
			itemView = (TextView) convertView.findViewById(R.id.simpleText);
			convertView.setTag(itemView);
		} else {
			itemView = (TextView) convertView.getTag();
		}
		// Items are cast to CharSequence, so the list must hold Strings or other CharSequence
		// values.
		itemView.setText((CharSequence) items.get(position));
		return convertView;
	}
}
