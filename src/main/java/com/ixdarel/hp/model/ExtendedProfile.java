/*
 * Profile subtype with no fields of its own; UserManager and AppInfoUtils store it.
 */
package com.ixdarel.hp.model;

/**
 * 登录用户及常用就诊人的资料
 */
public class ExtendedProfile extends Profile {

	private static final long serialVersionUID = 1L;

}
