/*
 * Shows a department's doctors as cards with a photo, name, technical title, skill and badge. The
 * doctor list is read from the Department on every call, so changing that list and notifying the
 * adapter updates the cards without building a new adapter. Photos load through Universal Image
 * Loader, with the avatar drawable used while loading, for an empty address and on failure. Each
 * card's tap goes to DoctorItemClickListener with its doctor.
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
import com.ixdarel.hp.model.SortableItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class DoctorListAdapter extends BaseAdapter {

	Context context;
	Department dep;
	private LayoutInflater inflater;
	/**
	 * Built once per adapter and shared by every displayImage call; memory and disk caching keep
	 * scrolled-back photos from reloading.
	 */
	private DisplayImageOptions options;

	public DoctorListAdapter(Context context, Department dep) {
		super();
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_avatar)
				.showImageForEmptyUri(R.drawable.ic_avatar)
				.showImageOnFail(R.drawable.ic_avatar)
				.cacheInMemory(true).cacheOnDisk(true).build();
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.dep = dep;
	}

	@Override
	public int getCount() {
		// Zero when there is no department or no doctor list, whereas getItem assumes both exist.
		return dep != null && dep.getDoctors() != null ? dep.getDoctors().size() : 0;
	}

	@Override
	public Object getItem(int index) {
		return dep.getDoctors().get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		DoctorViewHolder holder = null;
		if (convertView == null) {
			holder = new DoctorViewHolder();
			convertView = inflater.inflate(R.layout.view_doctor_item, null);
			holder.cardView = convertView.findViewById(R.id.doctor_item_card);
			holder.nameText = (TextView) convertView.findViewById(R.id.doctor_item_name_text);
			holder.photo = (ImageView) convertView.findViewById(R.id.doctor_item_photo);
			holder.badge = (ImageView) convertView.findViewById(R.id.doctor_item_badge_image);
			holder.deptText = (TextView) convertView.findViewById(R.id.doctor_item_dep_text);
			holder.titleText = (TextView) convertView.findViewById(R.id.doctor_item_title_text);
			convertView.setTag(holder);
		} else {
			holder = (DoctorViewHolder) convertView.getTag();
		}
		SortableItem doctor = dep.getDoctors().get(index);
		
		// The stored photo value is appended unchanged to a fixed base address.
		String address = "http://203.0.113.10:55568/uploadfile/" + doctor.getPhoto();
		ImageLoader.getInstance().displayImage(address, holder.photo, options);
		holder.nameText.setText(doctor.getRealName());
		holder.badge.setVisibility(View.VISIBLE);

		// The technical title fills the view held as deptText, and the skill fills the one held as
		// titleText.
		holder.deptText.setText(doctor.getTechnicalTitle());
		holder.titleText.setText(doctor.getSkill());
		
		// A weight of 0 or below hides the badge and a weight of 3 shows it. This overrides the
		// VISIBLE set a few lines above on every bind.
		if (doctor.getWeight() <= 0) {
			holder.badge.setVisibility(View.GONE);
		} else {
			holder.badge.setVisibility(View.VISIBLE);
		}
		// Rebound on every call so a recycled card opens the doctor now at this position.
		holder.cardView.setOnClickListener(new DoctorItemClickListener(this, doctor));
		return convertView;
	}

}
