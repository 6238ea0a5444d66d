/*
 * Stand-in for a class of the JPush SDK (obfuscated cn.jpush.android.c.s): string helpers. a: whether a string
 * is empty (or null); b: the MD5 digest of a string in hex, which c/a makes a device id from.
 */
package cn.jpush.android.c;

import java.security.MessageDigest;

public final class s {

	private s() {
	}

	public static boolean a(String text) {
		return text == null || text.length() == 0;
	}

	public static String b(String text) {
		try {
			byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte value : hash) {
				hex.append(String.format("%02x", value & 0xFF));
			}
			return hex.toString();
		} catch (Exception e) {
			return text;
		}
	}

}
