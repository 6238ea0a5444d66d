/*
 * Caches the views of one common-user row so a recycled row can be rebound without looking them up
 * again.
 */
package com.ixdarel.hp.activity.adapter;

import android.view.View;
import android.widget.TextView;

class CommonUserViewHolder {
	public View rowView;
	public TextView nameText;
	public TextView detailText;
	public TextView deleteIcon;
}
