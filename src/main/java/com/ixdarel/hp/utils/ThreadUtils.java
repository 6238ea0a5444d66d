/*
 * Runs tasks on one shared cached thread pool, which creates threads as needed; runInBackground
 * simply calls execute.
 */
package com.ixdarel.hp.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程工具
 */
public class ThreadUtils {

	private static final ExecutorService executor = Executors.newCachedThreadPool();

	public static void execute(Runnable task) {
		executor.execute(task);
	}

	public static void runInBackground(Runnable task) {
		execute(task);
	}

}
