/*
 * Runs HttpRequest against a HospitalServer that is started once for the class, and checks how
 * each outcome reaches a ResultCallback. A successful login gives code 100 with the result as JSON
 * text. A refused login gives code 200, the server's message and an empty result. A host that
 * cannot be reached goes only to onError. Each test reads its Reply right after post or send
 * returns, so the callback must already have run by then.
 */
package com.ixdarel.hp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ixdarel.hp.AppTestSupport;
import com.ixdarel.hp.model.Result;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import hospital.HospitalServer;

public class HttpRequestTest {

	private static HospitalServer server;

	/**
	 * Records whichever callback fires; a field still null shows that its callback never ran.
	 */
	static class Reply implements ResultCallback {
		Result result;
		Exception error;

		@Override
		public void onResult(int resultCode, Result result) {
			this.result = result;
		}

		@Override
		public void onError(Exception e) {
			error = e;
		}
	}

	@BeforeClass
	public static void startServer() throws Exception {
		server = new HospitalServer().start(AppTestSupport.port());
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	/**
	 * Posts the two login parameters to the userLogin command and returns the filled-in Reply.
	 */
	private static Reply login(String phone, String password) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("phoneNumber", phone);
		params.put("password", password);
		Reply reply = new Reply();
		new HttpRequest("http://203.0.113.10:55568/project-ihospital/client/clientUserCtl.action?cmd=userLogin")
				.post(params, reply);
		return reply;
	}

	@Test
	public void successGivesTheResultAsJsonText() throws Exception {
		Reply reply = login("13800000001", "123456");
		assertNull(reply.error);
		assertEquals(100, reply.result.getResultCode());
		assertEquals("张明", new JSONObject(reply.result.getResult()).getString("realName"));
	}

	@Test
	public void refusalGivesCode200WithTheServersMessage() {
		Reply reply = login("13800000001", "wrong");
		assertEquals(200, reply.result.getResultCode());
		assertEquals("手机号或密码不正确", reply.result.getResultMessage());
		assertEquals("", reply.result.getResult());
	}

	@Test
	public void noServerGoesToOnError() {
		Reply reply = new Reply();
		// Port 1 on the loopback address is expected to refuse the connection, so only onError may
		// run.
		new HttpRequest("http://127.0.0.1:1/project-ihospital/client/clientUserCtl.action?cmd=userLogin")
				.send(new HashMap<String, Object>(), reply);
		assertNull(reply.result);
		assertNotNull(reply.error);
	}

}
