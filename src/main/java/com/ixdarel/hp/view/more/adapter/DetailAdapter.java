/*
 * Feeds an AdapterView from a list of image file names. Each row is one ImageView whose picture
 * ImageLoader fetches from a fixed upload base URL plus the file name. Loading, empty and failed
 * states all show the same placeholder, and fetched images are cached on disk only. getItem
 * returns the same file name as getImagePath.
 */
package com.ixdarel.hp.view.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixdarel.hp.R;

import java.util.List;

public class DetailAdapter extends BaseAdapter {
	private Context ctx;
	/**
	 * A raw list expected to hold Strings; getImagePath casts each element, so any other type
	 * throws ClassCastException.
	 */
	private List items;
	private LayoutInflater inflater;
	private DisplayImageOptions displayOptions;
	
	/**
	 * 构造函数
	 * @param ctx 上下文
	 * @param info 图片数据集
	 */
	public DetailAdapter(Context ctx, List info) {
		this.items = info;
		this.ctx = ctx;
		inflater = LayoutInflater.from(ctx);
    	displayOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.lp_bg_picture_loading)
			.showImageForEmptyUri(R.drawable.lp_bg_picture_loading)
			.showImageOnFail(R.drawable.lp_bg_picture_loading)
			.cacheOnDisk(true)
			.build();
	}

	/**
	 * 读取图片
	 * @param position 图片索引ID
	 * @return 图片URL
	 */
	public String getImagePath(int position) {
		return (String) items.get(position);
	}
	
	/**
	 * （非 Javadoc）
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		// There is no null check here, so the list must not be null.
		return items.size();
	}

	/**
	 * （非 Javadoc）
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		return getImagePath(position);
	}

	/**
	 * （非 Javadoc）
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * （非 Javadoc）
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageViewHolder holder = null;
		// A row is inflated once and its ImageView kept in a holder in the tag, and recycled rows
		// reuse it.
		if (convertView == null) {
			holder = new ImageViewHolder(this);
			convertView = inflater.inflate(R.layout.item_image_simple, null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.simpleImage);
			convertView.setTag(holder);
		} else {
			holder = (ImageViewHolder) convertView.getTag();
		}
		
		// Loads asynchronously, and ImageLoader must already be initialized. The URL is written
		// directly and does not pass through HttpRequest.toServer, so it is not rewritten to
		// SERVER.
		ImageLoader.getInstance().displayImage("http://203.0.113.10:55568/uploadfile/" + getImagePath(position), holder.imageView, displayOptions);
		return convertView;
	}
}
