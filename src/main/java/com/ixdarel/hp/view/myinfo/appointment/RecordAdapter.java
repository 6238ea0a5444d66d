/*
 * Shows download records in rows of four text fields, three of them prefixed with a coloured label
 * rendered as HTML. The labels are built once in the constructor from string resources. setRecords
 * supplies the list that getCount and getView read.
 */
package com.ixdarel.hp.view.myinfo.appointment;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.myinfo.model.DownloadInfo;

import java.util.List;

public class RecordAdapter extends BaseAdapter {
	private Context context;
	/**
	 * May be null until setRecords is called, and getCount then reports no rows.
	 */
	private List records;

	private LayoutInflater inflater;
	private String titleLabel;
	private String evaluatorLabel;
	private String contentLabel;

	public RecordAdapter(Context context) {
		this.context = context;
		initLabels();
	}

	private void initLabels() {
		inflater = LayoutInflater.from(context);
		int color = Color.parseColor("#33b5e5");
		titleLabel = "<font color=\"" + color + "\">"
				+ context.getString(R.string.download_file_name) + ":  "
				+ "</font>";
		evaluatorLabel = "<font color=\"" + color + "\">"
				+ context.getString(R.string.download_directory) + ":  "
				+ "</font>";
		contentLabel = "<font color=\"" + color + "\">"
				+ context.getString(R.string.download_url) + ":  " + "</font>";
	}

	public List getRecords() {
		return records;
	}

	/**
	 * Does not call notifyDataSetChanged, so the caller must call it for a list on screen to
	 * refresh.
	 */
	public void setRecords(List records) {
		this.records = records;
	}

	@Override
	public int getCount() {
		return records == null ? 0 : records.size();
	}

	@Override
	public Object getItem(int position) {
		// Always null, and the id is always 0, so callers that need a record should read
		// getRecords by position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RecordHolder holder;
		// Each inflated row looks up its four text views once and keeps them in a RecordHolder tag
		// for reuse.
		if (convertView == null) {
			holder = new RecordHolder(this);
			convertView = inflater.inflate(R.layout.download_record_view, null);

			holder.firstText = (TextView) convertView
					.findViewById(R.id.firstContent);
			holder.secondText = (TextView) convertView
					.findViewById(R.id.secondContent);
			holder.thirdText = (TextView) convertView
					.findViewById(R.id.thirdContent);
			holder.fourthText = (TextView) convertView
					.findViewById(R.id.fourthContent);

			convertView.setTag(holder);
		} else {
			holder = (RecordHolder) convertView.getTag();
		}

		// Each element must be a DownloadInfo, or the cast fails.
		DownloadInfo info = (DownloadInfo) records.get(position);

		holder.firstText
				.setText(Html.fromHtml(titleLabel + info.getTitle()));
		holder.secondText.setText(Html.fromHtml(evaluatorLabel
				+ info.getEvaluator()));
		// The creation time is shown as plain text with no label.
		holder.thirdText.setText(info.getCreateTime());
		holder.fourthText
				.setText(Html.fromHtml(contentLabel + info.getContent()));

		return convertView;
	}
}
