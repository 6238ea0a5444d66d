/*
 * Serializable user record whose defaults describe a logged-out user: userId and parentUserId
 * start at -1, and every string field starts empty rather than null. Several getters are aliases.
 * getAccount returns the phone number and getIdCard the ID-card number. getJzkh and getCustNo both
 * return the medical card number, so setting that field changes every alias at once.
 */
package com.ixdarel.hp.model;

import java.io.Serializable;

/**
 * 用户资料（登录用户或其常用就诊人），未登录时 userId 为 -1
 */
public class Profile implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * DialogUtil.checkLogin treats -1 as not logged in, so a real user id must never be -1.
	 */
	private int userId = -1;
	private int parentUserId = -1;
	private String realName = "";
	private String phoneNumber = "";
	// 性别，0 男 1 女
	private int sex;
	private String password = "";
	private String idCardNum = "";
	private String ybCardNum = "";
	// 就诊卡号
	private String medicalCardNum = "";
	private String relation = "";

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setParentUserId(int parentUserId) {
		this.parentUserId = parentUserId;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getAccount() {
		return phoneNumber;
	}

	public int getGender() {
		return sex;
	}

	public void setGender(int sex) {
		this.sex = sex;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setIdCardNum(String idCardNum) {
		this.idCardNum = idCardNum;
	}

	public String getIdCard() {
		return idCardNum;
	}

	public void setYbCardNum(String ybCardNum) {
		this.ybCardNum = ybCardNum;
	}

	public String getYbCardNum() {
		return ybCardNum;
	}

	public void setMedicalCardNum(String medicalCardNum) {
		this.medicalCardNum = medicalCardNum;
	}

	public String getJzkh() {
		return medicalCardNum;
	}

	public String getCustNo() {
		return medicalCardNum;
	}

	public String getRelation() {
		return relation;
	}

}
