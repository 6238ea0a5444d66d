/*
 * Immutable server reply holding a result code, a message and the payload text, all set once in
 * the constructor; toString prints all three in brackets.
 */
package com.ixdarel.hp.model;

/**
 * 服务器应答：resultCode 100 成功，200 失败（resultMessage 为提示）
 */
public class Result {

	private int resultCode;
	private String resultMessage;
	// 应答数据：数组或对象为其 JSON 文本，没有则为 ""
	private String result;

	public Result(int resultCode, String resultMessage, String result) {
		this.resultCode = resultCode;
		this.resultMessage = resultMessage;
		this.result = result;
	}

	public int getResultCode() {
		return resultCode;
	}

	public String getResultMessage() {
		return resultMessage;
	}

	public String getResult() {
		return result;
	}

	@Override
	public String toString() {
		return "Result[" + resultCode + ", " + resultMessage + ", " + result + "]";
	}

}
