/*
 * Stand-in for a class of the JPush SDK (obfuscated cn.jpush.android.service.p): the one place that holds the
 * SDK's wake lock (a() the instance, a(lock) to keep one, b() the one kept).
 */
package cn.jpush.android.service;

import android.os.PowerManager;

public final class p {

	private static final p INSTANCE = new p();

	private PowerManager.WakeLock wakeLock;

	private p() {
	}

	public static p a() {
		return INSTANCE;
	}

	public synchronized void a(PowerManager.WakeLock lock) {
		wakeLock = lock;
	}

	public synchronized PowerManager.WakeLock b() {
		return wakeLock;
	}

}
