/*
 * Shows StringQuad entries as rows of name and count from layout_department_list_item, reusing
 * recycled rows through a DepartmentViewHolder tag. Each call reads the list passed to the
 * constructor, so the rows show whatever that list holds when the ListView asks.
 */
package com.ixdarel.hp.view.callnum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.model.StringQuad;

import java.util.List;

public class DepartmentAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	private List departments;
	
	
	public DepartmentAdapter(Context context, List departments){
		this.departments = departments;
		this.inflater = LayoutInflater.from(context);
	}
	
	public StringQuad getDepartment(int position){
		// Casts the raw list element; anything that is not a StringQuad throws ClassCastException.
		return (StringQuad)departments.get(position);
	}
	

	@Override
	public int getCount() {
		return departments.size();
	}

	@Override
	public Object getItem(int pos) {
		return getDepartment(pos);
	}

	@Override
	public long getItemId(int pos) {
		// The position doubles as the id, so ids shift when entries are added or removed.
		return pos;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup arg2) {
		DepartmentViewHolder holder = null;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.layout_department_list_item, null);
			holder = new DepartmentViewHolder(this);
			holder.nameView = (TextView)convertView.findViewById(R.id.department_name);
			holder.countView = (TextView)convertView.findViewById(R.id.department_count);
			convertView.setTag(holder);
		}else{
			holder = (DepartmentViewHolder)convertView.getTag();
		}
		StringQuad department = getDepartment(pos);
		holder.nameView.setText(department.departmentName);
		// Appending "" turns number into text; a null number shows as "null".
		holder.countView.setText(department.number+"");
		return convertView;
	}

}
