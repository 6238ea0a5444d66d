package com.ixdarel.hp.view.more.adapter;

import android.widget.ImageView;

class ImageViewHolder {
	final ImageListAdapter adapter;
	
	ImageViewHolder(ImageListAdapter adapter){
		this.adapter = adapter;
	}

	public ImageView imageView;
}
