/*
 * Shows surgery entries in the same row layout used for check items, putting each entry's date
 * into the check_item view and its dept into check_date. The list arrives only through
 * setSurgeries, so the count stays zero until it is set. Rows reuse a SurgeryViewHolder stored in
 * the view tag, and setSurgeries does not call notifyDataSetChanged.
 */
package com.ixdarel.hp.view.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.view.health.model.SurgeryItem;

import java.util.List;

public class SurgeryAdapter extends BaseAdapter {
    private List<SurgeryItem> surgeries;
    private LayoutInflater inflater = null;
    Context context;

    public SurgeryAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public SurgeryItem getSurgery(int position) {
        // With no list set this throws NullPointerException, but getCount reports zero then, so a
        // list view asks for no position.
        return surgeries.get(position);
    }

    public void setSurgeries(List<SurgeryItem> surgeries) {
        this.surgeries = surgeries;
    }

    @Override
    public int getCount() {
        return (surgeries == null) ? 0 : surgeries.size();
    }

    @Override
    public Object getItem(int position) {
        return getSurgery(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, as in CheckListAdapter.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SurgeryViewHolder holder = null;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_health_item, null);
            holder = new SurgeryViewHolder(this);
            holder.dateView = (TextView) convertView.findViewById(R.id.check_item);
            holder.deptView = (TextView) convertView.findViewById(R.id.check_date);
            holder.detailView = convertView.findViewById(R.id.section_details_layout);
            convertView.setTag(holder);
        } else {
            holder = (SurgeryViewHolder) convertView.getTag();
        }

        SurgeryItem surgery = getSurgery(position);
        holder.dateView.setText(surgery.date);
        holder.deptView.setText(surgery.dept);

        // Both listeners are rebuilt on each bind, so a recycled row reacts for the surgery it now
        // shows, not the one it was inflated for.
        holder.detailView.setOnClickListener(new SurgeryClickListener(this, surgery));
        convertView.setOnClickListener(new SurgeryRowClickForwarder(this, holder));

        return convertView;
    }
}
