/*
 * Polls the queue endpoint in a loop. Each pass fills a new list through QueueCallback, posts it
 * to the view's handler as message 1, then waits up to 60 seconds or until woken. The loop ends
 * when running is cleared or the wait is interrupted.
 */
package com.ixdarel.hp.view;

import com.ixdarel.hp.utils.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class CallNumberThread extends Thread {
	final CallNumberAppView view;
	Map params = new HashMap();
	List received;// 本次取到的排队信息,交给界面线程显示

	CallNumberThread(final CallNumberAppView view) {
		this.view = view;

	}

	synchronized public void wakeUp() {// 叫醒线程的方法
		System.out.println("唤醒");
		CallNumberAppView.queueThread.notifyAll();// 敲醒沉睡的线程
		System.out.println("唤醒结束");
	}

	public void shutdown() {
		view.running = false;
		System.out.println("join");
		interrupt();
		System.out.println("interrupt");
	}

	@Override
	public void run() {
		view.running = true;
		while (view.running) {
			try {
				HttpRequest req = new HttpRequest(
						"http://203.0.113.10:55568/project-ihospital/Que/QueCtl.action?cmd=getQueUser");
				// A fresh list on each pass, so the list already handed to the UI is not changed
				// by the next pass.
				received = new ArrayList();
				req.request(params, new QueueCallback(this));
				// 最后要发消息呀
				view.handler.obtainMessage(1, received).sendToTarget();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// 这个方法还是在线程中才能执行的
				synchronized (this) {
					// wait needs this object's monitor. It returns on the 60000 ms timeout or on
					// notifyAll, and throws if the thread is interrupted.
					this.wait(60000);
				}

				System.out.println("唤醒成功");
			} catch (InterruptedException e) {
				System.out.println("出现异常");
				break;
			}
		}
	}
}
