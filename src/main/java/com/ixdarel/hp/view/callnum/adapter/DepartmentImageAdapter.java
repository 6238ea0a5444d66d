/*
 * Shows StringQuad entries as rows in layout_department_image_list_item, with the group name in
 * one text and the count in the other. Recycled rows keep a DepartmentImageViewHolder in their
 * tag, so child lookups happen only when a row is first inflated. The constructor also builds
 * image display options that fall back to default_photo and cache in memory and on disk.
 */
package com.ixdarel.hp.view.callnum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import com.ixdarel.hp.R;
import com.ixdarel.hp.model.StringQuad;

import java.util.List;

public class DepartmentImageAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	private DisplayImageOptions imageOptions;
	private List departments;
	
	
	public DepartmentImageAdapter(Context context, List departments){
		this.imageOptions = new DisplayImageOptions.Builder()   
        .showImageOnLoading(R.drawable.default_photo)   
        .showImageForEmptyUri(R.drawable.default_photo)   
        .showImageOnFail(R.drawable.default_photo)  
        .cacheInMemory(true)  
        .cacheOnDisk(true)   
        .build();  
		this.departments = departments;
		this.inflater = LayoutInflater.from(context);
	}
	
	public StringQuad getDepartment(int position){
		// Casts the raw list element; non-StringQuad elements throw ClassCastException.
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
		// The id is the position, not anything stored in the entry.
		return pos;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup arg2) {
		DepartmentImageViewHolder holder = null;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.layout_department_image_list_item, null);
			holder = new DepartmentImageViewHolder(this);
			holder.nameView = (TextView)convertView.findViewById(R.id.text_department_name);
			holder.countView = (TextView)convertView.findViewById(R.id.text_patient_count);
			convertView.setTag(holder);
		}else{
			holder = (DepartmentImageViewHolder)convertView.getTag();
		}
		StringQuad department = getDepartment(pos);
		// Uses groupName rather than departmentName, so entries that only set departmentName show
		// empty text here.
		holder.nameView.setText(department.groupName);
		// Appending "" turns number into text; a null number shows as "null".
		holder.countView.setText(department.number+"");
		return convertView;
	}

}
