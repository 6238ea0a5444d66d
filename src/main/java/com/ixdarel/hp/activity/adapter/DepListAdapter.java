/*
 * List adapter that shows each Department as a row with its name and an icon from the server's
 * upload folder. Rows are inflated once and then reused through a DepViewHolder kept in the view
 * tag. The image library loads the icons with placeholders and caching.
 */
package com.ixdarel.hp.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.model.Department;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class DepListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private DisplayImageOptions options;
	private List deps;

	public DepListAdapter(Context context, List deps) {
		super();
		// One shared options object shows ic_default while loading, for an empty URI and on
		// failure, and caches images in memory and on disk.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.ic_default).showImageOnFail(R.drawable.ic_default)
				.cacheInMemory(true).cacheOnDisk(true).build();
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.deps = deps;
	}

	public int getCount() {
		// A null list counts as empty, so the list shows no rows.
		return deps == null ? 0 : deps.size();
	}

	public Object getItem(int index) {
		return deps.get(index);
	}

	public long getItemId(int index) {
		return index;
	}

	public View getView(int index, View convertView, ViewGroup parent) {
		DepViewHolder holder = null;
		// Only new rows are inflated and have their child views looked up; recycled rows reuse the
		// holder stored in their tag.
		if (convertView == null) {
			holder = new DepViewHolder();
			convertView = inflater.inflate(R.layout.view_dep_item, null);
			holder.rowView = convertView.findViewById(R.id.dep_item);
			holder.avatar = (ImageView) convertView.findViewById(R.id.dep_item_img);
			holder.nameText = (TextView) convertView.findViewById(R.id.dep_item_name);
			convertView.setTag(holder);
		} else {
			holder = (DepViewHolder) convertView.getTag();
		}
		Department department = (Department) deps.get(index);
		
		String address = "http://203.0.113.10:55568/uploadfile/" + department.getIcon();
		ImageLoader.getInstance().displayImage(address, holder.avatar, options);
		holder.nameText.setText(department.getDepartmentName());
		return convertView;
	}

}
