/*
 * Activity shown as a download dialog. onCreate reads the URL and NAME extras, binds the title,
 * progress bar, size label and cancel button, and then starts a DownloadThread that reports
 * through a DownloadHandler created with the activity. That handler and the cancel listener read
 * the package-private fields progressBar, sizeView, fileName and downloadThread directly.
 */
package com.ixdarel.hp.view.myinfo.update;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixdarel.hp.R;

public class WaitForDownloadDialog extends Activity {
	private String url = null;
	String fileName = null;
	private TextView titleView = null;
	ProgressBar progressBar = null;
	TextView sizeView = null;
	private TextView statusView = null;
	private Button cancelButton = null;
	DownloadThread downloadThread;

	/**
	 * Divides by 1024 into B, KB, MB or GB and rounds to precise decimals; precise must be 1 to 4,
	 * and any other value gives whole units. For example, 1536 with precise 2 gives 1.5KB because
	 * Math.round(150f) / 100f is 1.5, and sizes below 1024 print like 512.0B.
	 */
	public static String formatSize(long size, int precise) {
		String sizeString = "";
		try {

			float post = 1;
			switch (precise) {
			case 1:
				post = 10;
				break;
			case 2:
				post = 100;
				break;
			case 3:
				post = 1000;
				break;
			case 4:
				post = 10000;
				break;
			default:
				post = 1;
			}

			float isize = 0;

			if (size < 1024) {
				sizeString = Math.round(size * post) / post + "B";
			} else if ((isize = size / 1024f) < 1024) {
				sizeString = Math.round(isize * post) / post + "KB";
			} else if ((isize = isize / 1024) < 1024) {
				sizeString = Math.round(isize * post) / post + "MB";
			} else {
				isize = isize / 1024;
				sizeString = Math.round(isize * post) / post + "GB";
			}

		} catch (Exception e) {
			e.printStackTrace();
			sizeString = "-1B";
		}

		return sizeString;
	}

	private void initCancelButton() {
		cancelButton = (Button) findViewById(R.id.cancel);
		cancelButton.setOnClickListener(new CancelDownloadListener(this));
	}

	/**
	 * Created in the field initializer on the thread that constructs the activity, so it handles
	 * messages on that thread's looper.
	 */
	private Handler handler = new DownloadHandler(this);

	private void initTitleView() {
		titleView = (TextView) findViewById(R.id.dialogTitle);

			
		titleView.setText(fileName);
	}

	private void initProgressBar() {
		progressBar = (ProgressBar) findViewById(R.id.download_progress);
		progressBar.setProgress(0);
	}

	private void initSizeViews() {
		statusView = (TextView) findViewById(R.id.download_status);

		statusView.setTextColor(Color.BLUE);
		sizeView = (TextView) findViewById(R.id.download_info);
		sizeView.setText(new StringBuilder("0 / ").append("0").toString());
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.download_dialog);
		url = getIntent().getStringExtra("URL");
		fileName = getIntent().getStringExtra("NAME");
		initTitleView();
		initProgressBar();
		initSizeViews();
		initCancelButton();
		// Started last, so every view the handler updates is already bound before the first
		// message arrives.
		downloadThread = new DownloadThread(handler, url, fileName);
		downloadThread.start();
	}
}
