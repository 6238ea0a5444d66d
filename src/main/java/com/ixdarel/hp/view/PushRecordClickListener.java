/*
 * On click, opens the push-record screen with a slide-left animation only if DialogUtil.checkLogin
 * passes for the view's context; otherwise nothing happens here.
 */
package com.ixdarel.hp.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.view.health.activity.PushRecordActivity;

class PushRecordClickListener implements View.OnClickListener {
	final MyInfoAppView view;

	PushRecordClickListener(final MyInfoAppView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		if (DialogUtil.checkLogin(view.context)) {
			Intent intent = new Intent(view.context, PushRecordActivity.class);
			view.context.startActivity(intent);
			((Activity) view.context).overridePendingTransition(
					R.anim.slide_left_in, R.anim.slide_left_out);// 设置推入推出动画
		}
	}

}
