/*
 * Stand-in for a class of the JPush SDK (obfuscated cn.jpush.android.api.d): shows a message as a notification,
 * the way h.access$600 falls back to when the message does not go the push service's way. It posts the
 * notification (title, else the app's name; the message text) and tells the app with the broadcast
 * ACTION_NOTIFICATION_RECEIVED; tapping the notification sends the app ACTION_NOTIFICATION_OPENED.
 */
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.concurrent.atomic.AtomicInteger;

public final class d {

	private static final String CHANNEL = "jpush";

	private static final AtomicInteger lastId = new AtomicInteger();

	private d() {
	}

	public static void a(Context context, cn.jpush.android.a.d message) {
		int id = lastId.incrementAndGet();
		String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
		String title = message.i == null || message.i.length() == 0 ? appName : message.i;
		String text = message.m == null ? "" : message.m;

		int flags = PendingIntent.FLAG_UPDATE_CURRENT;
		if (Build.VERSION.SDK_INT >= 23) {
			flags |= PendingIntent.FLAG_IMMUTABLE;
		}
		PendingIntent opened = PendingIntent.getBroadcast(context, id,
				broadcast(context, JPushInterface.ACTION_NOTIFICATION_OPENED, id, title, message), flags);

		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= 26) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL, appName,
					NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, CHANNEL);
		} else {
			builder = new Notification.Builder(context);
		}
		int icon = context.getApplicationInfo().icon;
		builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat).setContentTitle(title)
				.setContentText(text).setTicker(text).setAutoCancel(true).setContentIntent(opened);
		manager.notify(id, builder.build());

		context.sendBroadcast(broadcast(context, JPushInterface.ACTION_NOTIFICATION_RECEIVED, id, title, message));
	}

	private static Intent broadcast(Context context, String action, int id, String title,
			cn.jpush.android.a.d message) {
		Intent intent = new Intent(action);
		intent.addCategory(context.getPackageName());
		intent.setPackage(context.getPackageName());
		intent.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, id);
		intent.putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, title);
		intent.putExtra(JPushInterface.EXTRA_ALERT, message.m);
		intent.putExtra(JPushInterface.EXTRA_EXTRA, message.j);
		return intent;
	}

}
