/*
 * Part of the hospital-backend stand-in (see HospitalServer): the commands for departments, doctors, schedules, booking, patients.
 * Each method is one cmd, answered from the server's tables and the request's parameters.
 */
package hospital;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.Map;

class BookingCommands {

	private static final String[] WEEK_DAYS = { "星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日" };

	private final HospitalServer server;

	BookingCommands(HospitalServer server) {
		this.server = server;
	}

	/** 全部科室；没有科室时应答无数据 */
	Object getAllDep(Map<String, String> p) throws Exception {
		JSONArray departments = server.table("departments");
		return departments.length() == 0 ? null : departments;
	}

	/** 科室的医生（depId 科室编号，ksmc 科室名称）；没有医生时应答无数据 */
	Object getDoctorByDep(Map<String, String> p) throws Exception {
		JSONObject department = server.find("departments", "depId", p.get("depId"));
		if (department == null || !department.optString("depName").equals(p.get("ksmc"))) {
			throw new HospitalServer.Refusal("没有这个科室");
		}
		JSONArray doctors = server.select("doctors", "depId", p.get("depId"));
		JSONArray result = new JSONArray();
		for (int i = 0; i < doctors.length(); i++) {
			JSONObject doctor = doctors.getJSONObject(i);
			result.put(new JSONObject().put("doctorId", doctor.getInt("doctorId")).put("ysgh", doctor.get("ysgh"))
					.put("realName", doctor.get("realName")).put("doctorImg", doctor.get("doctorImg"))
					.put("technicalTitle", doctor.get("technicalTitle")).put("skill", doctor.get("skill")));
		}
		return result.length() == 0 ? null : result;
	}

	/** 医生在科室的排班（depNum 科室编号，docNum 医生工号） */
	Object getDoctorBooking(Map<String, String> p) throws Exception {
		JSONObject doctor = server.find("doctors", "ysgh", p.get("docNum"));
		if (doctor == null) {
			throw new HospitalServer.Refusal("没有这位医生");
		}
		JSONArray schedules = server.select("schedules", "ysgh", p.get("docNum"));
		JSONArray result = new JSONArray();
		for (int i = 0; i < schedules.length(); i++) {
			JSONObject schedule = schedules.getJSONObject(i);
			if (!schedule.optString("depNum").equals(p.get("depNum"))) {
				continue;
			}
			String date = schedule.getString("jzrq");
			result.put(new JSONObject().put("pblsh", schedule.getInt("pblsh")).put("jzrq", date)
					.put("sdbz", schedule.getInt("sdbz")).put("ysgh", doctor.get("ysgh"))
					.put("ysxm", doctor.get("realName")).put("key", schedule.get("pblsh") + "")
					.put("ram", schedule.getInt("sdbz") == 1 ? "上午" : "下午")
					.put("weekDay", WEEK_DAYS[LocalDate.parse(date).getDayOfWeek().getValue() - 1])
					.put("day", date));
		}
		return result;
	}

	/** 医生的评价 */
	Object getDoctorEvaluate(Map<String, String> p) throws Exception {
		return server.select("evaluations", "doctorId", p.get("doctorId"));
	}

	/**
	 * 预约挂号：排班 pblsh（一键预约时为 key），就诊人 userId，就诊卡号 custNo（一键预约时取就诊人的）。
	 * 记入预约记录，应答预约流水号
	 */
	Object addRegRecord(Map<String, String> p) throws Exception {
		String serial = p.containsKey("pblsh") ? p.get("pblsh") : p.get("key");
		JSONObject schedule = server.find("schedules", "pblsh", serial);
		if (schedule == null) {
			throw new HospitalServer.Refusal("该排班不存在");
		}
		JSONObject user = server.find("users", "userId", p.get("userId"));
		if (user == null) {
			throw new HospitalServer.Refusal("就诊人不存在");
		}
		String custNo = p.containsKey("custNo") ? p.get("custNo") : user.optString("medicalCardNum");
		if (custNo == null || custNo.isEmpty() || "null".equals(custNo)) {
			throw new HospitalServer.Refusal("请先填写就诊卡号");
		}
		JSONArray booked = server.select("orders", "pblsh", serial);
		for (int i = 0; i < booked.length(); i++) {
			JSONObject order = booked.getJSONObject(i);
			if (order.optInt("dtbz") == 1 && user.get("userId").toString().equals(order.opt("userId") + "")) {
				throw new HospitalServer.Refusal("该就诊人已预约此时段，请勿重复预约");
			}
		}
		JSONObject doctor = server.find("doctors", "ysgh", schedule.get("ysgh"));
		JSONObject department = server.find("departments", "depNum", schedule.get("depNum"));
		boolean morning = schedule.getInt("sdbz") == 1;
		int id = server.nextId("orders", "yylsh");
		server.table("orders").put(new JSONObject().put("yylsh", id).put("hylsh", server.nextId("orders", "hylsh"))
				.put("userId", user.getInt("userId")).put("custNo", custNo).put("ksmc", department.get("depName"))
				.put("ysgh", doctor.get("ysgh")).put("ysxm", doctor.get("realName"))
				.put("doctorImg", doctor.get("doctorImg")).put("jzrq", schedule.get("jzrq"))
				.put("sd", morning ? "上午" : "下午").put("hzsj", morning ? "08:00" : "14:00")
				.put("pblsh", schedule.getInt("pblsh")).put("dtbz", 1));
		return new HospitalServer.Reply("预约成功", String.valueOf(id));
	}

	/** 账号的常用就诊人 */
	Object findAllChildren(Map<String, String> p) throws Exception {
		JSONObject parent = server.find("users", "userId", p.get("parentUserId"));
		if (parent == null || parent.optInt("parentUserId") != -1) {
			throw new HospitalServer.Refusal("用户不存在，请先登录");
		}
		return server.select("users", "parentUserId", p.get("parentUserId"));
	}

	/** 删除常用就诊人 */
	Object deleteUser(Map<String, String> p) throws Exception {
		JSONArray users = server.table("users");
		for (int i = 0; i < users.length(); i++) {
			JSONObject user = users.getJSONObject(i);
			if ((user.get("userId") + "").equals(p.get("userId")) && user.optInt("parentUserId") != -1) {
				users.remove(i);
				return new HospitalServer.Reply("删除成功", null);
			}
		}
		throw new HospitalServer.Refusal("就诊人不存在");
	}

	/** 添加（userId 为 -1）或修改账号 parentUserId 的常用就诊人，应答其资料 */
	Object addOrUpdateChildUser(Map<String, String> p) throws Exception {
		JSONObject parent = server.find("users", "userId", p.get("parentUserId"));
		if (parent == null || parent.optInt("parentUserId") != -1) {
			throw new HospitalServer.Refusal("用户不存在，请先登录");
		}
		JSONObject child;
		if ("-1".equals(p.get("userId"))) {
			JSONArray children = server.select("users", "parentUserId", p.get("parentUserId"));
			for (int i = 0; i < children.length(); i++) {
				if (children.getJSONObject(i).optString("idCardNum").equals(p.get("idCardNum"))) {
					throw new HospitalServer.Refusal("该就诊人已添加");
				}
			}
			child = new JSONObject().put("userId", server.nextId("users", "userId"))
					.put("parentUserId", parent.getInt("userId")).put("password", "");
			server.table("users").put(child);
		} else {
			child = server.find("users", "userId", p.get("userId"));
			if (child == null || !(child.opt("parentUserId") + "").equals(p.get("parentUserId"))) {
				throw new HospitalServer.Refusal("就诊人不存在");
			}
		}
		return fill(child, p);
	}

	/** 修改自己的资料，应答修改后的资料 */
	Object modifyUser(Map<String, String> p) throws Exception {
		JSONObject user = server.find("users", "userId", p.get("userId"));
		if (user == null || user.optInt("parentUserId") != -1) {
			throw new HospitalServer.Refusal("用户不存在，请先登录");
		}
		JSONObject owner = server.find("users", "phoneNumber", p.get("phoneNumber"));
		if (owner != null && owner != user && owner.optInt("parentUserId") == -1) {
			throw new HospitalServer.Refusal("该手机号已被其他账号使用");
		}
		return fill(user, p);
	}

	private JSONObject fill(JSONObject user, Map<String, String> p) throws Exception {
		return user.put("realName", p.get("realName")).put("phoneNumber", p.get("phoneNumber"))
				.put("idCardNum", p.get("idCardNum")).put("ybCardNum", p.get("ybCardNum"))
				.put("medicalCardNum", p.get("medicalCardNum")).put("sex", Integer.parseInt(p.get("sex")));
	}

}
