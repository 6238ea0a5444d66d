/*
 * Part of the hospital-backend stand-in (see HospitalServer): the commands for health records (clientHealthCtl, encrypted replies).
 * Each method is one cmd, answered from the server's tables and the request's parameters.
 * Every result is the JSON text of the rows, encrypted with the app's own DesCbcCipher (the app decrypts it with
 * decryptQuietly). Records are kept by the patient's card: a user without a medical card number has none to look up.
 * The patient fields of a record (IDNo, SSN = medical card, medicareNo, name, sex 1 male / 2 female, birthday from
 * the ID card) come from the users table.
 */
package hospital;

import com.ixdarel.hp.utils.DesCbcCipher;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

class HealthCommands {

	private final HospitalServer server;

	HealthCommands(HospitalServer server) {
		this.server = server;
	}

	/** 门诊记录：userId */
	Object getSurgeryBean(Map<String, String> p) throws Exception {
		JSONObject user = patientOf(p);
		JSONArray rows = select("healthVisits", "userId", p.get("userId"));
		for (int i = 0; i < rows.length(); i++) {
			JSONObject row = rows.getJSONObject(i);
			row.put("IDNo", user.optString("idCardNum")).put("SSN", user.optString("medicalCardNum"))
					.put("medicareNo", user.optString("ybCardNum")).put("patientName", user.optString("realName"))
					.put("patientSex", sexCode(user)).put("patientBirthday", birthdayOf(user));
		}
		return encrypted(rows);
	}

	/** 住院记录：userId */
	Object getHospitalBean(Map<String, String> p) throws Exception {
		JSONObject user = patientOf(p);
		JSONArray rows = select("healthStays", "userId", p.get("userId"));
		for (int i = 0; i < rows.length(); i++) {
			JSONObject row = rows.getJSONObject(i);
			row.put("IDNo", user.optString("idCardNum")).put("SSN", user.optString("medicalCardNum"))
					.put("MedicareNo", user.optString("ybCardNum")).put("PatientName", user.optString("realName"))
					.put("PatientSex", sexCode(user)).put("PatientBirthday", birthdayOf(user));
		}
		return encrypted(rows);
	}

	/** 化验记录：userId */
	Object getAnalysisBean(Map<String, String> p) throws Exception {
		JSONObject user = patientOf(p);
		JSONArray rows = select("healthLabs", "userId", p.get("userId"));
		for (int i = 0; i < rows.length(); i++) {
			rows.getJSONObject(i).put("IDNo", user.optString("idCardNum")).put("SSN", user.optString("medicalCardNum"))
					.put("medicareNo", user.optString("ybCardNum"));
		}
		return encrypted(rows);
	}

	/** 化验结果项：化验编号 num */
	Object getAnalysisItemBean(Map<String, String> p) throws Exception {
		if (server.find("healthLabs", "Num", p.get("num")) == null) {
			throw new HospitalServer.Refusal("没有该化验记录");
		}
		return encrypted(select("healthLabItems", "Num", p.get("num")));
	}

	/** 检验记录：userId */
	Object getCheckBean(Map<String, String> p) throws Exception {
		JSONObject user = patientOf(p);
		JSONArray rows = select("healthChecks", "userId", p.get("userId"));
		for (int i = 0; i < rows.length(); i++) {
			rows.getJSONObject(i).put("IDNo", user.optString("idCardNum")).put("SSN", user.optString("medicalCardNum"))
					.put("medicareNo", user.optString("ybCardNum"));
		}
		return encrypted(rows);
	}

	/** 门诊诊断：eventNo */
	Object getOutpatientDiagnosis(Map<String, String> p) throws Exception {
		return encrypted(select("healthDiagnoses", "eventNo", visitEventNo(p)));
	}

	/** 门诊用药：eventNo */
	Object getOutpatientMedicine(Map<String, String> p) throws Exception {
		return encrypted(select("healthOutpatientMedicines", "eventNo", visitEventNo(p)));
	}

	/** 门诊费用：eventNo */
	Object getOutpatientFee(Map<String, String> p) throws Exception {
		return encrypted(select("healthOutpatientFees", "eventNo", visitEventNo(p)));
	}

	/** 住院费用：eventNo */
	Object getInpatientFee(Map<String, String> p) throws Exception {
		return encrypted(select("healthInpatientFees", "eventNo", stayEventNo(p)));
	}

	/** 住院缴费：eventNo */
	Object getInpatientPayment(Map<String, String> p) throws Exception {
		return encrypted(select("healthPayments", "eventNo", stayEventNo(p)));
	}

	/** 住院结账记录：hospitalId（住院记录 id） */
	Object getHospitalCostBean(Map<String, String> p) throws Exception {
		if (server.find("healthStays", "id", p.get("hospitalId")) == null) {
			throw new HospitalServer.Refusal("没有该住院记录");
		}
		return encrypted(select("healthCosts", "hospitalId", p.get("hospitalId")));
	}

	/** 结账项目的药品：medicineId（结账记录 id） */
	Object getMedicineBean(Map<String, String> p) throws Exception {
		if (server.find("healthCosts", "id", p.get("medicineId")) == null) {
			throw new HospitalServer.Refusal("没有该费用记录");
		}
		return encrypted(select("healthCostMedicines", "medicineId", p.get("medicineId")));
	}

	/** The user asked about, who must have a medical card. */
	private JSONObject patientOf(Map<String, String> p) throws Exception {
		JSONObject user = server.find("users", "userId", p.get("userId"));
		if (user == null) {
			throw new HospitalServer.Refusal("用户不存在");
		}
		if (user.optString("medicalCardNum").isEmpty()) {
			throw new HospitalServer.Refusal("您还没有绑定就诊卡，无法查询健康档案");
		}
		return user;
	}

	/** The eventNo of an outpatient visit. */
	private String visitEventNo(Map<String, String> p) throws Exception {
		if (server.find("healthVisits", "eventNo", p.get("eventNo")) == null) {
			throw new HospitalServer.Refusal("没有该门诊记录");
		}
		return p.get("eventNo");
	}

	/** The eventNo of a hospital stay. */
	private String stayEventNo(Map<String, String> p) throws Exception {
		if (server.find("healthStays", "EventNo", p.get("eventNo")) == null) {
			throw new HospitalServer.Refusal("没有该住院记录");
		}
		return p.get("eventNo");
	}

	/** Copies of the rows of a table whose field has the value (compared as text), all values as text. */
	private JSONArray select(String table, String field, Object value) throws Exception {
		JSONArray rows = server.select(table, field, value);
		JSONArray found = new JSONArray();
		for (int i = 0; i < rows.length(); i++) {
			JSONObject row = rows.getJSONObject(i);
			JSONObject copy = new JSONObject();
			for (Iterator<String> keys = row.keys(); keys.hasNext();) {
				String key = keys.next();
				copy.put(key, String.valueOf(row.get(key)));
			}
			found.put(copy);
		}
		return found;
	}

	private static String sexCode(JSONObject user) {
		return user.optInt("sex") == 0 ? "1" : "2";
	}

	private static String birthdayOf(JSONObject user) {
		String id = user.optString("idCardNum");
		return id.length() < 14 ? "" : id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14);
	}

	private static String encrypted(JSONArray rows) throws Exception {
		return DesCbcCipher.encrypt(rows.toString());
	}

}
