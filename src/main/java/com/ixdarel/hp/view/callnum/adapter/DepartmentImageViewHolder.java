/*
 * Plain holder for one row's name and count views, tied to the DepartmentImageAdapter that made
 * it.
 */
package com.ixdarel.hp.view.callnum.adapter;

import android.widget.TextView;

class DepartmentImageViewHolder {
	final DepartmentImageAdapter adapter;
	public TextView nameView;
	public TextView countView;
	
	DepartmentImageViewHolder(DepartmentImageAdapter adapter){
		this.adapter = adapter;
	}
}
