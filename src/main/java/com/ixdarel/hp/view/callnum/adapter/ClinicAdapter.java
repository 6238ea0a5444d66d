/*
 * Backs a list of clinic rows, one Contact per row, using the contact list item layout. getView
 * reuses recycled rows through a ClinicViewHolder kept in each row's tag. It sets the status icon
 * background from getStatus and fills one text with the step and the other with the panel name
 * joined to the place. The list is raw, so getClinic casts each element to Contact.
 */
package com.ixdarel.hp.view.callnum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import com.ixdarel.hp.R;
import com.ixdarel.hp.model.Contact;

import java.util.List;

public class ClinicAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	/**
	 * Built in the constructor: default_photo is shown while loading, for an empty URI and on
	 * failure, with memory and disk caching on.
	 */
	private DisplayImageOptions imageOptions;
	private List clinics;
	
	
	public ClinicAdapter(Context context, List clinics){
		this.imageOptions = new DisplayImageOptions.Builder()   
        .showImageOnLoading(R.drawable.default_photo)   
        .showImageForEmptyUri(R.drawable.default_photo)   
        .showImageOnFail(R.drawable.default_photo)  
        .cacheInMemory(true)  
        .cacheOnDisk(true)   
        .build();  
		this.clinics = clinics;
		this.inflater = LayoutInflater.from(context);
	}
	
	public Contact getClinic(int position){
		// Throws ClassCastException if the element is not a Contact, and IndexOutOfBoundsException
		// if the position is outside the list.
		return (Contact)clinics.get(position);
	}

	@Override
	public int getCount() {
		return clinics.size();
	}

	@Override
	public Object getItem(int pos) {
		return getClinic(pos);
	}

	@Override
	public long getItemId(int pos) {
		// The id is the position, so ids are not stable when the list changes.
		return pos;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup arg2) {
		ClinicViewHolder holder = null;
		// A new row is inflated and its child views are looked up once; recycled rows take the
		// holder from their tag instead.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.layout_contact_list_item, null);
			holder = new ClinicViewHolder(this);
			holder.statusIcon = (ImageView)convertView.findViewById(R.id.contact_member_icon);
			holder.nameView = (TextView)convertView.findViewById(R.id.text_member_name);
			holder.countView = (TextView)convertView.findViewById(R.id.text_department_name);
			convertView.setTag(holder);
		}else{
			holder = (ClinicViewHolder)convertView.getTag();
		}
		Contact contact = getClinic(pos);
		
		// Status "1" gives bg_content, "0" gives bg_home, and "2" clears the background; any other
		// value, including null, leaves whatever the recycled row last showed.
		if("1".equals(contact.getStatus())){
			holder.statusIcon.setBackgroundResource(R.drawable.bg_content);
		}else if("0".equals(contact.getStatus())) {
			holder.statusIcon.setBackgroundResource(R.drawable.bg_home);
		}else if("2".equals(contact.getStatus())){
			holder.statusIcon.setBackgroundDrawable(null);
		}
		
		holder.nameView.setText(contact.getStep());
		// String concatenation joins the two parts, so panel "A" with place "3" shows "A3", and a
		// null part shows as "null".
		holder.countView.setText(contact.getPanelName()+contact.getPlace());
		return convertView;
	}

}
