/*
 * Shows Account items as rows with an icon, a title, a subtitle and a release date. The icon view
 * gets a fixed background drawable, and ImageLoader loads the item's title image over it from a
 * fixed upload base URL. One placeholder covers the loading, empty and failed cases, and images
 * are cached in memory and on disk. Rows are recycled through a holder kept in the view's tag.
 */
package com.ixdarel.hp.view.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixdarel.hp.R;
import com.ixdarel.hp.model.Account;

import java.util.List;

/**
 * 账户适配器
 * 
 */
public class NewsAdapter extends BaseAdapter {
	private DisplayImageOptions displayOptions = null;
	/**
	 * A raw list; getAccount casts each element to Account, so other element types throw
	 * ClassCastException, and a null list fails in getCount.
	 */
	private List items;
	private Context context;
	private LayoutInflater inflater;

	/**
	 * 构造函数
	 * @param ctx 上下文
	 * @param info 账户列表
	 */
	public NewsAdapter(Context ctx, List info) {
		context = ctx;
		items = info;
		inflater = LayoutInflater.from(context);
    	displayOptions = new DisplayImageOptions.Builder()
    		.showImageOnLoading(R.drawable.lp_bg_picture_loading)
    		.showImageForEmptyUri(R.drawable.lp_bg_picture_loading)
    		.showImageOnFail(R.drawable.lp_bg_picture_loading)
    		.cacheInMemory(true)
    		.cacheOnDisk(true)
    		.build();
	}
	
	/**
	 * 读取账户
	 * @param index 账户索引ID
	 * @return 账户
	 */
	public Account getAccount(int index) {
		return (Account) items.get(index);
	}

	/**
	 * 账户数量
	 */
	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * 读取账户
	 */
	@Override
	public Object getItem(int position) {
		return getAccount(position);
	}

	/**
	 * 读取账户ID
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 读取视图
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AccountViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_account, null);
			holder = new AccountViewHolder(this);
			holder.iconView = (ImageView) convertView.findViewById(R.id.iconImage);
			holder.titleView = (TextView) convertView.findViewById(R.id.accountTitleText);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.accountSubtitleText);
			holder.tagView = (TextView) convertView.findViewById(R.id.tagText);
			convertView.setTag(holder);
		} else {
			holder = (AccountViewHolder) convertView.getTag();
		}

		Account account = getAccount(position);
		// The background is reset on every bind, so recycled rows look the same, and the loaded
		// image is drawn over it.
		holder.iconView.setBackgroundResource(R.drawable.lp_icon_bank);
		// String concatenation turns a null title image into a URL ending in the text null.
		ImageLoader.getInstance().displayImage("http://203.0.113.10:55568/uploadfile/" + account.getTitleImage(), holder.iconView, displayOptions);
		
		holder.titleView.setText(account.getTitle());
		holder.subtitleView.setText(account.getSubtitle());
		// The tag shows the release date string as stored, without formatting.
		holder.tagView.setText(account.getReleaseDate());

		return convertView;
	}
}
