/*
 * Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface), the push service the app uses.
 * The push server can't be had, so nothing arrives by itself: the SDK hands each push to the app as a
 * broadcast of one of the actions below (category: the app's package) with the extras below, and a test
 * delivers a push the same way, by sending that broadcast itself. The action and extra names are JPush's
 * published ones. init and setDebugMode keep their state; setAliasAndTags keeps the alias and tags.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

	public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";

	public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";

	public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";

	public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

	public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";

	public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";

	public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

	public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

	private static boolean debugMode;

	private static Context appContext;

	private static String alias;

	private static Set<String> tags = new LinkedHashSet<String>();

	public static synchronized void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	public static synchronized void init(Context context) {
		Context app = context.getApplicationContext();
		appContext = app != null ? app : context;
	}

	/**
	 * Sets the alias and tags this device is known by. A null alias or null tags leaves that one as it
	 * was; an empty alias or an empty set clears it.
	 */
	public static synchronized void setAliasAndTags(Context context, String alias, Set<String> tags) {
		if (alias != null) {
			JPushInterface.alias = alias;
		}
		if (tags != null) {
			JPushInterface.tags = new LinkedHashSet<String>(tags);
		}
	}

}
