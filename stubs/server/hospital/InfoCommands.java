/*
 * Part of the hospital-backend stand-in (see HospitalServer): the commands for news, buildings, floors, guidance.
 * Each method is one cmd, answered from the server's tables and the request's parameters.
 */
package hospital;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

class InfoCommands {

	private final HospitalServer server;

	InfoCommands(HospitalServer server) {
		this.server = server;
	}

	/** 医院信息：按是否推荐分页，{total, rows} */
	Object getAllContent(Map<String, String> p) throws Exception {
		int page = Integer.parseInt(p.get("page"));
		int rows = Integer.parseInt(p.get("rows"));
		String recommend = p.get("isRecommend");
		JSONArray all = server.table("contents");
		JSONArray chosen = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			JSONObject row = all.getJSONObject(i);
			if (recommend == null || recommend.equals(row.opt("isRecommend") + "")) {
				chosen.put(row);
			}
		}
		JSONArray pageRows = new JSONArray();
		for (int i = (page - 1) * rows; i >= 0 && i < chosen.length() && i < page * rows; i++) {
			pageRows.put(chosen.get(i));
		}
		return new JSONObject().put("total", chosen.length()).put("rows", pageRows);
	}

	/** 楼群列表 */
	Object getAllBuilding(Map<String, String> p) throws Exception {
		return server.table("buildings");
	}

	/** 某栋楼的楼层 */
	Object getAllFloor(Map<String, String> p) throws Exception {
		String buildingId = p.get("buildingId");
		if (server.find("buildings", "buildingId", buildingId) == null) {
			throw new HospitalServer.Refusal("没有这栋楼");
		}
		JSONArray floors = server.select("floors", "buildingId", buildingId);
		JSONArray result = new JSONArray();
		for (int i = 0; i < floors.length(); i++) {
			JSONObject floor = floors.getJSONObject(i);
			result.put(new JSONObject().put("floorName", floor.get("floorName")).put("floorDec", floor.get("floorDec")));
		}
		return result;
	}

	/** 用户的导诊步骤 */
	Object getGuidance(Map<String, String> p) throws Exception {
		String userId = p.get("userId");
		if (server.find("users", "userId", userId) == null) {
			throw new HospitalServer.Refusal("用户不存在，请先登录");
		}
		return server.select("guidance", "userId", userId);
	}

}
