/*
 * Sends a form-encoded POST and parses the JSON reply into a Result, all on the calling thread,
 * which blocks until a reply arrives or a timeout fails it. The constructor rewrites the URL
 * through toServer, so requests written against HOST go to SERVER. Both outcomes come back through
 * the ResultCallback: onResult gets the reply's result code, and onError gets any exception,
 * including network and JSON parse failures.
 */
package com.ixdarel.hp.utils;

import com.ixdarel.hp.model.Result;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 向服务器发出请求（阻塞），并在当前线程回调结果
 */
public class HttpRequest {

	// 代码中写的服务器地址
	static final String HOST = "http://203.0.113.10:55568";
	// 服务器设置：系统属性 hp.server，默认本机
	public static final String SERVER = System.getProperty("hp.server", "http://127.0.0.1:55568");

	private String url;

	public HttpRequest(String url) {
		this.url = toServer(url);
	}

	/**
	 * 将代码中的服务器地址换为设置的服务器
	 */
	public static String toServer(String url) {
		// Only a URL starting with HOST is rewritten, keeping its path: HOST + "/a/b" becomes
		// SERVER + "/a/b". Any other URL is returned unchanged.
		return url.startsWith(HOST) ? SERVER + url.substring(HOST.length()) : url;
	}

	public void post(Map params, ResultCallback callback) {
		StringBuilder body = new StringBuilder();
		HttpURLConnection conn = null;
		try {
			// Keys and values pass through String.valueOf before encoding, so a null value is sent
			// as the text null. Pairs follow the map's iteration order; for example {a=x y} gives
			// a=x+y.
			for (Object key : params.keySet()) {
				if (body.length() > 0) {
					body.append('&');
				}
				body.append(URLEncoder.encode(String.valueOf(key), "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(params.get(key)), "UTF-8"));
			}
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(20000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// An HTTP status of 400 or above makes getInputStream throw, and that exception
			// reaches onError.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				reply.write(buffer, 0, n);
			}
			in.close();
			JSONObject json = new JSONObject(reply.toString("UTF-8"));
			// resultCode is required, since getInt throws when it is missing. A missing message
			// becomes empty, and a missing or JSON-null result becomes an empty string.
			Object data = json.opt("result");
			Result result = new Result(json.getInt("resultCode"), json.optString("resultMessage"),
					data == null || data == JSONObject.NULL ? "" : data.toString());
			// This call is inside the try, so an exception thrown by onResult is also delivered to
			// onError.
			callback.onResult(result.getResultCode(), result);
		} catch (Exception e) {
			callback.onError(e);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * send, request and execute do nothing but call post.
	 */
	public void send(Map params, ResultCallback callback) {
		post(params, callback);
	}

	public void request(Map params, ResultCallback callback) {
		post(params, callback);
	}

	public void execute(Map params, ResultCallback callback) {
		post(params, callback);
	}

}
