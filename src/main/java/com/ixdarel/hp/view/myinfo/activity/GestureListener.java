/*
 * Handles a finished lock-pattern gesture for MainActivity and either verifies it or stores it,
 * depending on the activity's checking flag. Only onPatternDetected does any work; the start,
 * cell-added and cleared callbacks are empty. Results go back through the activity's helper, its
 * pattern view, and handler messages carrying the text to display.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.content.Intent;
import android.widget.Toast;

import com.ixdarel.hp.activity.HomeActivity;

import java.util.List;

/**
 * 绘制手势 完成事件
 * 
 */
class GestureListener implements GestureCallback {
	final MainActivity activity;

	GestureListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public void onPatternStart() {
	}

	@Override
	public void onPatternCellAdded(List list) {
	}

	@Override
	public void onPatternCleared() {
	}

	@Override
	public void onPatternDetected(List list) {
		// In checking mode, checkPassword decides the branch: 1 means a match, 0 means a wrong
		// pattern, and any other value saves the pattern and asks for it again.
		if (activity.checking) {
			int result = activity.helper.checkPassword(list);
			if (result != 1) {
				if (result == 0) {
					activity.lockPatternView
							.setDisplayStatus(PatternStatus.Wrong);
					activity.handler.sendMessage(activity.handler
							.obtainMessage(0, "手势错误"));
				} else {
					activity.helper.savePassword(list);
					activity.handler.sendMessage(activity.handler
							.obtainMessage(0, "请再次输入手势"));
					activity.lockPatternView.clearPattern();
				}
			} else {
				Toast.makeText(activity, "手势正确", Toast.LENGTH_LONG).show();
				activity.handler.sendMessage(activity.handler.obtainMessage(0,
						""));
				activity.context
						.startActivity(new Intent(activity, HomeActivity.class));
				activity.lockPatternView.clearPattern();
				activity.finish();
			}
		} else {
			activity.helper.savePassword(list);
			Toast.makeText(activity, "手势已经设置", Toast.LENGTH_LONG).show();
			activity.lockPatternView.clearPattern();
		}
	}
}
