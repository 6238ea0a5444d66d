/*
 * Stand-in for a class of the JPush SDK (obfuscated cn.jpush.android.c.d): turns a JSON array into a list of
 * its entries as strings (empty for no array).
 */
package cn.jpush.android.c;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class d {

	private d() {
	}

	public static List<String> a(JSONArray array) {
		List<String> list = new ArrayList<String>();
		if (array != null) {
			for (int i = 0; i < array.length(); i++) {
				list.add(array.optString(i));
			}
		}
		return list;
	}

}
