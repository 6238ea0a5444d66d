/*
 * Part of the hospital-backend stand-in (see HospitalServer): the commands for login, register, passwords, appointment records, evaluations, version.
 * Each method is one cmd, answered from the server's tables and the request's parameters.
 */
package hospital;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Random;

class AccountCommands {

	private final HospitalServer server;
	private final Random random = new Random();

	AccountCommands(HospitalServer server) {
		this.server = server;
	}

	/** 登录：手机号与密码 */
	Object userLogin(Map<String, String> p) throws Exception {
		JSONObject user = server.find("users", "phoneNumber", p.get("phoneNumber"));
		if (user == null || user.optString("password").isEmpty() || !user.optString("password").equals(p.get("password"))) {
			throw new HospitalServer.Refusal("手机号或密码不正确");
		}
		return user;
	}

	/** 手机号对应的账号（parentUserId -1），没有时为 null */
	private JSONObject account(String phoneNumber) {
		JSONArray users = server.table("users");
		for (int i = 0; i < users.length(); i++) {
			JSONObject user = users.optJSONObject(i);
			if (user.optInt("parentUserId") == -1 && user.optString("phoneNumber").equals(phoneNumber)) {
				return user;
			}
		}
		return null;
	}

	/** 发送验证码：newUser 1 注册（号码须未注册），0 找回密码（号码须已注册）；结果为验证码 */
	Object checkUser(Map<String, String> p) throws Exception {
		String phoneNumber = p.get("phoneNumber");
		boolean registered = account(phoneNumber) != null;
		if ("1".equals(p.get("newUser")) && registered) {
			throw new HospitalServer.Refusal("该手机号码已注册");
		}
		if (!"1".equals(p.get("newUser")) && !registered) {
			throw new HospitalServer.Refusal("该手机号码未注册");
		}
		String code = String.valueOf(100000 + random.nextInt(900000));
		JSONObject sent = server.find("verifyCodes", "phoneNumber", phoneNumber);
		if (sent == null) {
			sent = new JSONObject().put("phoneNumber", phoneNumber);
			server.table("verifyCodes").put(sent);
		}
		sent.put("code", code);
		return code;
	}

	/** 注册：手机号、密码、parentUserId */
	Object addUser(Map<String, String> p) throws Exception {
		if (account(p.get("phoneNumber")) != null) {
			throw new HospitalServer.Refusal("该手机号码已注册");
		}
		JSONObject user = new JSONObject().put("userId", server.nextId("users", "userId"))
				.put("parentUserId", Integer.parseInt(p.get("parentUserId"))).put("realName", "")
				.put("password", p.get("password")).put("phoneNumber", p.get("phoneNumber")).put("idCardNum", "")
				.put("ybCardNum", "").put("medicalCardNum", "").put("sex", 0);
		server.table("users").put(user);
		return new HospitalServer.Reply("注册成功", user);
	}

	/** 找回密码：手机号、新密码 */
	Object forgetPassword(Map<String, String> p) throws Exception {
		JSONObject user = account(p.get("phoneNumber"));
		if (user == null) {
			throw new HospitalServer.Refusal("该手机号码未注册");
		}
		user.put("password", p.get("password"));
		return new HospitalServer.Reply("密码已重置", "");
	}

	/** 修改密码：手机号、新密码、原密码 */
	Object modifyPassword(Map<String, String> p) throws Exception {
		JSONObject user = account(p.get("phoneNumber"));
		if (user == null || !user.optString("password").equals(p.get("oldPassword"))) {
			throw new HospitalServer.Refusal("原密码错误");
		}
		user.put("password", p.get("password"));
		return new HospitalServer.Reply("密码修改成功", "");
	}

	/** 预约记录：就诊卡号 jzkh 的全部预约（含已取消），没有时结果为空 */
	Object getRegRecords(Map<String, String> p) throws Exception {
		JSONArray result = server.select("orders", "custNo", p.get("jzkh"));
		return p.get("jzkh").isEmpty() || result.length() == 0 ? "" : result;
	}

	/** 取消预约：医生工号 ysgh、号源 hylsh、预约号 yylsh */
	Object cacelRegRecord(Map<String, String> p) throws Exception {
		JSONObject order = server.find("orders", "yylsh", p.get("yylsh"));
		if (order == null || !String.valueOf(p.get("ysgh")).equals(order.optString("ysgh"))
				|| !String.valueOf(p.get("hylsh")).equals(order.opt("hylsh") + "")) {
			throw new HospitalServer.Refusal("预约记录不存在");
		}
		if (order.optInt("dtbz") == -1) {
			throw new HospitalServer.Refusal("该预约已取消");
		}
		order.put("dtbz", -1);
		return new HospitalServer.Reply("取消预约成功", "");
	}

	/** 评价医生：doctorId、recordId、title、content、userId */
	Object addEvaluate(Map<String, String> p) throws Exception {
		JSONObject user = server.find("users", "userId", p.get("userId"));
		if (user == null) {
			throw new HospitalServer.Refusal("用户不存在，请先登录");
		}
		if (p.get("content") == null || p.get("content").trim().isEmpty()) {
			throw new HospitalServer.Refusal("评价内容不能为空");
		}
		JSONObject evaluation = new JSONObject().put("doctorId", p.get("doctorId"))
				.put("recordId", p.get("recordId")).put("userId", user.getInt("userId")).put("title", p.get("title"))
				.put("content", p.get("content"))
				.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()))
				.put("user", new JSONObject().put("realName", user.optString("realName")));
		server.table("evaluations").put(evaluation);
		return new HospitalServer.Reply("评价成功", evaluation);
	}

	/** 最新版本：{versionCode, versionName, downloadUrl（/uploadfile/soft/ 下的文件名）} */
	Object getVersion(Map<String, String> p) throws Exception {
		JSONArray versions = server.table("versions");
		JSONObject latest = null;
		for (int i = 0; i < versions.length(); i++) {
			JSONObject version = versions.getJSONObject(i);
			if (latest == null || version.getInt("versionCode") > latest.getInt("versionCode")) {
				latest = version;
			}
		}
		if (latest == null) {
			throw new HospitalServer.Refusal("没有版本信息");
		}
		return latest;
	}

}
