/*
 * Opens a detail screen for the tapped entry in the report history list, choosing the screen by
 * the runtime type of the item at that position in the activity's historyItems.
 */
package com.ixdarel.hp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixdarel.hp.view.health.activity.AnalysisDetailActivity;
import com.ixdarel.hp.view.health.activity.CheckDetailActivity;
import com.ixdarel.hp.view.health.model.AnalysisData;
import com.ixdarel.hp.view.health.model.CheckItem;

class ReportHisItemClickListener implements AdapterView.OnItemClickListener {
	final ReportHisActivity activity;

	ReportHisItemClickListener(ReportHisActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes historyItems directly, so that list must stay in step with the rows
		// the adapter shows.
		Object selected = activity.historyItems.get(position);
		if (selected instanceof CheckItem) {
			Intent detail = new Intent(activity, CheckDetailActivity.class);
			detail.putExtra("check_data", (CheckItem) selected);
			activity.startActivity(detail);
		} else {
			Intent detail = new Intent(activity, AnalysisDetailActivity.class);
			detail.putExtra("Analysis_data", (AnalysisData) selected);
			detail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(detail);
		}

	}

}
