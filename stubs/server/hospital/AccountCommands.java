/*
 * Part of the hospital-backend stand-in (see HospitalServer): the commands for login, register, passwords, appointment records, evaluations, version.
 * Each method is one cmd, answered from the server's tables and the request's parameters.
 */
package hospital;

import org.json.JSONObject;

import java.util.Map;

class AccountCommands {

	private final HospitalServer server;

	AccountCommands(HospitalServer server) {
		this.server = server;
	}

	/** 登录：手机号与密码 */
	Object userLogin(Map<String, String> p) throws Exception {
		JSONObject user = server.find("users", "phoneNumber", p.get("phoneNumber"));
		if (user == null || user.optString("password").isEmpty() || !user.optString("password").equals(p.get("password"))) {
			throw new HospitalServer.Refusal("账号或密码错误");
		}
		return user;
	}

}
