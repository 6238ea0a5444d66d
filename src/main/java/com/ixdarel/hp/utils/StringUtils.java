/*
 * Null-safe emptiness check and regex validation of form input, where matches requires the whole
 * string to fit the pattern.
 */
package com.ixdarel.hp.utils;

/**
 * 字符串检查
 */
public class StringUtils {

	public static boolean isEmpty(CharSequence text) {
		return text == null || text.length() == 0;
	}

	/**
	 * 检查输入：1 姓名，2 手机号，3 身份证号，4 卡号（可空）
	 */
	public static boolean isValid(String text, int type) {
		if (text == null) {
			return false;
		}
		switch (type) {
		case 1:
			return text.matches("[\\u4e00-\\u9fa5A-Za-z·]{2,20}");
		case 2:
			return text.matches("1[3-9][0-9]{9}");
		case 3:
			return text.matches("[0-9]{15}|[0-9]{17}[0-9Xx]");
		default:
			// Any type other than 1 to 3 uses this rule, which also accepts an empty string.
			return text.matches("[0-9A-Za-z]{0,30}");
		}
	}

}
