/*
 * Holds the single image view of one DetailAdapter row.
 */
package com.ixdarel.hp.view.more.adapter;

import android.widget.ImageView;

class ImageViewHolder {
	final DetailAdapter adapter;
	
	ImageViewHolder(DetailAdapter adapter){
		this.adapter = adapter;
	}

	public ImageView imageView;
}
