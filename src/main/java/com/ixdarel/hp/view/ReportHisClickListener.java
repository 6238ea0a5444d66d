/*
 * On click, opens report history for the check or order number typed into reportInput, or shows a
 * short toast when the field is empty.
 */
package com.ixdarel.hp.view;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixdarel.hp.activity.ReportHisActivity;
import com.ixdarel.hp.utils.StringUtils;

class ReportHisClickListener implements View.OnClickListener {
	final TakeReportAppView view;

	ReportHisClickListener(final TakeReportAppView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		// Testing empty input first keeps the screen from opening without an identifier.
		if (StringUtils.isEmpty(view.reportInput.getText())) {
			Toast.makeText(view.context, "请先输入检查号或医嘱号",
					Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent(view.context, ReportHisActivity.class);
			// The raw input text is passed under the key "reportId".
			intent.putExtra("reportId", view.reportInput.getText().toString());
			view.context.startActivity(intent);
		}
	}

}
