package com.ixdarel.hp.model;

/**
 * 四个字符串的组合（排队叫号等列表项）
 */
public class StringQuad {

	public String first;
	public String second;
	public String third;
	public String fourth;

}
