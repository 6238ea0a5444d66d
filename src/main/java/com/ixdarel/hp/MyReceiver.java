/*
 * Receives push broadcasts and, unless the user has switched push off in stored settings, handles
 * each one by its action. Received notifications and custom messages both go through handlePush,
 * which records tip pushes and posts a local notification that opens the push record screen.
 * Opening a notification starts the home screen in a new task.
 */
package com.ixdarel.hp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.ixdarel.hp.activity.HomeActivity;
import com.ixdarel.hp.utils.AppInfoUtils;
import com.ixdarel.hp.utils.ThreadUtils;
import com.ixdarel.hp.view.health.activity.PushRecordActivity;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
	public MyReceiver() {
		super();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Push is on when no setting has been saved; a stored false drops every broadcast before
		// its action is examined.
		boolean isPush = AppInfoUtils.getInstance(context).getBoolean("push_setting", true);
		if (!isPush) {
			return;
		}
		Bundle bundle = intent.getExtras();

		if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {

			Log.d("MyReceiver", "接收到推送下来的通知");

			int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);

			Log.d("MyReceiver", "接收到推送下来的通知的ID: " + notifactionId);
			handlePush(context, bundle);

		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			Log.d("MyReceiver", "用户点击打开了通知");

			// 用户点击通知后打开主界面
			Intent i = new Intent(context, HomeActivity.class);
			// A receiver's context has no activity task, so the new-task flag is needed to start
			// an activity from here.
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {// 接收自定义消息
			handlePush(context, bundle);
		} else {
			Log.d("MyReceiver", "Unhandled intent - " + intent.getAction());
		}
	}

	/**
	 * 构建通知
	 */
	private Notification buildNotification(Context context, String ticker, String title, String content) {
		Intent intent = new Intent(context, PushRecordActivity.class);
		// 点击的时候启动定义好的Activity
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
		// setAutoCancel：通知消息被点击的时候，该通知消息会自动被删除
		return new Notification.Builder(context).setAutoCancel(true).setSmallIcon(R.drawable.ic_launcher)
				.setTicker(ticker).setContentTitle(title).setContentText(content).setContentIntent(pendingIntent).build();
	}

	/**
	 * 处理推送内容
	 */
	private void handlePush(Context context, Bundle bundle) {
		String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
		String message = bundle.getString(JPushInterface.EXTRA_ALERT);
		// Only pushes whose title contains the tip marker are recorded and shown; a null title or
		// any other title is ignored.
		if (title != null && title.contains("掌上提示")) {
			String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
			// The record task receives the raw extras string and the alert text, and is handed to
			// the thread helper rather than run inline here.
			ThreadUtils.execute(new PushRecordTask(this, extras, message, context));
			Notification n = buildNotification(context, message, title, message);
			NotificationManager manager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			// With the fixed id 0, each new tip notification replaces the previous one instead of
			// stacking.
			manager.notify(0, n);
		}
	}
}
