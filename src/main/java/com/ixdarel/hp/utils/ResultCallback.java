/*
 * Callback pair: onResult receives a code with its Result, onError the failure.
 */
package com.ixdarel.hp.utils;

import com.ixdarel.hp.model.Result;

/**
 * 请求结果回调，在发出请求的线程上调用
 */
public interface ResultCallback {

	void onResult(int resultCode, Result result);

	void onError(Exception e);

}
