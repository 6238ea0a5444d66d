/*
 * Runnable that, when run, posts an empty message 0 to HomeActivity's flipHandler.
 */
package com.ixdarel.hp.activity;

/**
 * 发送消息以启动动画的任务
 * 
 */
class HomeDelayedTask implements Runnable {

	final HomeActivity activity;

	HomeDelayedTask(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.flipHandler
				.sendEmptyMessage(0);
	}

}
