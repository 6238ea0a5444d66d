/*
 * Binds a list of push records to rows that show a title and a date. setRecords swaps the backing
 * list without notifying observers itself, so a visible list refreshes only after
 * notifyDataSetChanged is called. getView reuses recycled rows through a PushRecordViewHolder
 * stored as the row's tag, then installs fresh listeners: the detail view opens the record, and
 * the whole row forwards its clicks to the detail view.
 */
package com.ixdarel.hp.view.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.health.model.HealthPushRecord;

import java.util.List;

public class PushRecordAdapter extends BaseAdapter {
    /**
     * Null until setRecords is called; getCount treats null as zero rows, so no row is requested
     * then.
     */
    private List<HealthPushRecord> records;
    private LayoutInflater inflater = null;
    Context context;

    public PushRecordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public HealthPushRecord getPushRecord(int position) {
        return records.get(position);
    }

    public void setRecords(List<HealthPushRecord> records) {
        this.records = records;
    }

    @Override
    public int getCount() {
        return (records == null) ? 0 : records.size();
    }

    @Override
    public Object getItem(int position) {
        return getPushRecord(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so a row's id changes whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PushRecordViewHolder holder = null;

        // With no recycled row, inflate one and cache its child views in a holder kept as the tag,
        // so later binds skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_push_record_item, null);
            holder = new PushRecordViewHolder(this);
            holder.title = (TextView) convertView.findViewById(R.id.push_record_item);
            holder.date = (TextView) convertView.findViewById(R.id.check_item);
            holder.detailView = convertView.findViewById(R.id.section_details_layout);
            convertView.setTag(holder);
        } else {
            holder = (PushRecordViewHolder) convertView.getTag();
        }

        HealthPushRecord record = getPushRecord(position);
        holder.title.setText(record.title);
        holder.date.setText(record.date);

        // Listeners are replaced on every bind, so a recycled row opens the record now at this
        // position rather than the one it first showed.
        holder.detailView.setOnClickListener(new PushRecordClickListener(this, record));
        convertView.setOnClickListener(new PushRowClickForwarder(this, holder));

        return convertView;
    }
}
