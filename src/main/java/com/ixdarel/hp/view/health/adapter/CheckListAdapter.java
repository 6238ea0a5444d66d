/*
 * Binds a list of CheckItem entries to rows inflated from layout_health_item, showing each item's
 * checkNum and checkName. Rows are recycled through a CheckViewHolder kept in the row's tag, so
 * view lookups by id happen only when a row is first inflated. setItems swaps the list without
 * calling notifyDataSetChanged itself.
 */
package com.ixdarel.hp.view.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.health.model.CheckItem;

import java.util.List;

public class CheckListAdapter extends BaseAdapter {
    private List<CheckItem> items;
    private LayoutInflater inflater = null;
    Context context;

    public CheckListAdapter(Context context, List<CheckItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public CheckItem getCheckItem(int position) {
        return items.get(position);
    }

    public void setItems(List<CheckItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter reports zero rows until items are set.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return getCheckItem(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id names a slot, not a particular item, once the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckViewHolder holder = null;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_health_item, null);
            holder = new CheckViewHolder(this);
            holder.numView = (TextView) convertView.findViewById(R.id.check_item);
            holder.nameView = (TextView) convertView.findViewById(R.id.check_date);
            holder.detailView = convertView.findViewById(R.id.section_details_layout);
            convertView.setTag(holder);
        } else {
            holder = (CheckViewHolder) convertView.getTag();
        }

        // Listeners are created on every bind rather than in the inflate branch, so a recycled row
        // acts for the item it now shows rather than the one it first held.
        CheckItem item = getCheckItem(position);
        holder.numView.setText(item.checkNum);
        holder.nameView.setText(item.checkName);

        holder.detailView.setOnClickListener(new CheckItemClickListener(this, item));
        convertView.setOnClickListener(new CheckRowClickForwarder(this, holder));

        return convertView;
    }

}
