/*
 * Part of the hospital-backend stand-in (see HospitalServer): the commands for reports and the queue.
 * Each method is one cmd, answered from the server's tables and the request's parameters.
 */
package hospital;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

class ReportCommands {

	private final HospitalServer server;

	ReportCommands(HospitalServer server) {
		this.server = server;
	}

	/**
	 * 按报告号取报告。应用以两种形式读取同一回复：检查/检验列表（checkList、labList）与报告详情
	 * （date、reportId、reportName、reportList），故回复两者皆有。
	 */
	Object getReport(Map<String, String> p) throws Exception {
		JSONObject report = server.find("reports", "reportId", String.valueOf(p.get("reportId")).trim());
		if (report == null) {
			throw new HospitalServer.Refusal("没有找到该报告");
		}
		JSONObject reply = new JSONObject();
		for (String key : new String[] { "date", "reportId", "reportName", "reportList", "checkList", "labList" }) {
			reply.put(key, report.get(key));
		}
		return reply;
	}

	/** 用户的全部报告：其各报告的检查与检验合为一份列表 */
	Object getAllReport(Map<String, String> p) throws Exception {
		JSONArray checks = new JSONArray();
		JSONArray labs = new JSONArray();
		JSONArray reports = server.select("reports", "userId", p.get("userId"));
		for (int i = 0; i < reports.length(); i++) {
			JSONObject report = reports.getJSONObject(i);
			for (int c = 0; c < report.getJSONArray("checkList").length(); c++) {
				checks.put(report.getJSONArray("checkList").get(c));
			}
			for (int l = 0; l < report.getJSONArray("labList").length(); l++) {
				labs.put(report.getJSONArray("labList").get(l));
			}
		}
		return new JSONObject().put("checkList", checks).put("labList", labs);
	}

	/** 各诊室的排队叫号：当前号与更新时间 */
	Object getQueUser(Map<String, String> p) throws Exception {
		return server.table("queueGroups");
	}

}
