/*
 * Implementers receive the tapped page's index through onPageClick.
 */
package com.ixdarel.hp.view.common;

/**
 * 轮播图页面的点击回调
 */
public interface PageClickListener {
	void onPageClick(int index);
}
