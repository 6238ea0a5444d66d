/*
 * Opens the barcode capture screen when a capture is requested from the take-report view.
 */
package com.ixdarel.hp.view;

import android.content.Intent;

import com.ixdarel.hp.utils.zxing.CaptureActivity;
import com.ixdarel.hp.view.common.CaptureListener;

class CaptureClickListener implements CaptureListener {
	final TakeReportAppView view;

	CaptureClickListener(final TakeReportAppView view) {
		this.view = view;
	}

	@Override
	public void onCapture() {
		Intent intent = new Intent(view.context, CaptureActivity.class);
		// Lets the start succeed even when view.context is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		view.context.startActivity(intent);
	}

}
