/*
 * Starts the barcode scanner activity when the add-user screen asks for a capture, and waits for
 * the scan to come back to the activity under request code 1.
 */
package com.ixdarel.hp.activity;

import android.content.Intent;

import com.ixdarel.hp.utils.zxing.CaptureActivity;
import com.ixdarel.hp.view.common.CaptureListener;

class AddUserCaptureListener implements CaptureListener {
	final AddUserActivity activity;

	AddUserCaptureListener(AddUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCapture() {
		Intent scanner = new Intent(activity.context, CaptureActivity.class);
		activity.startActivityForResult(scanner, 1);
	}

}
