/*
 * Bundles four public mutable strings for one list row, all starting as null.
 */
package com.ixdarel.hp.model;

/**
 * 四个字符串的组合（排队叫号等列表项）
 */
public class StringQuad {

	public String departmentName;
	public String groupName;
	public String updateTime;
	// 排队号或人数
	public String number;

}
