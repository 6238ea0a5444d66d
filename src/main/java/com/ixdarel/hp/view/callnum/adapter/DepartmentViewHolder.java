/*
 * Plain holder for one row's name and count views, tied to its DepartmentAdapter.
 */
package com.ixdarel.hp.view.callnum.adapter;

import android.widget.TextView;

class DepartmentViewHolder {
	final DepartmentAdapter adapter;
	public TextView nameView;
	public TextView countView;
	
	DepartmentViewHolder(DepartmentAdapter adapter){
		this.adapter = adapter;
	}
}
