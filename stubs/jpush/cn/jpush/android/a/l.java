/*
 * Stand-in for a class of the JPush SDK (obfuscated cn.jpush.android.a.l): two static helpers h.java calls
 * while reading and handing on a message.
 */
package cn.jpush.android.a;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class l {

	private l() {
	}

	/**
	 * Whether a message may go the push service's way (h.access$600): when its flag asks for it. What the
	 * number beside the flag means could not be worked out from the callers, so it plays no part.
	 */
	public static boolean a(boolean flag, int kind, Context context) {
		return flag;
	}

	/**
	 * The part of a message found under key, given as a JSON object or as JSON text; null when there is
	 * none or it can't be read.
	 */
	public static JSONObject a(Context context, String messageId, JSONObject json, String key) {
		JSONObject part = json.optJSONObject(key);
		if (part != null) {
			return part;
		}
		String text = json.optString(key, "");
		if (text.length() == 0) {
			return null;
		}
		try {
			return new JSONObject(text);
		} catch (JSONException e) {
			return null;
		}
	}

}
