/*
 * Serializable record of one doctor: staff number, photo file name, name, skill text, title,
 * numeric id and a weight. The weight has a getter but no setter, so it stays 0 unless filled in
 * by deserialization.
 */
package com.ixdarel.hp.model;

import java.io.Serializable;

/**
 * 医生
 */
public class SortableItem implements Serializable {

	private static final long serialVersionUID = 1L;

	// 医生工号
	private String doctorNum;
	// 照片文件名
	private String photo;
	// 医生姓名
	private String realName;
	// 擅长
	private String skill;
	// 职称
	private String technicalTitle;
	private int doctorId;
	private int weight;

	public String getDoctorNum() {
		return doctorNum;
	}

	public void setDoctorNum(String doctorNum) {
		this.doctorNum = doctorNum;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getSkill() {
		return skill;
	}

	public void setSkill(String skill) {
		this.skill = skill;
	}

	public String getTechnicalTitle() {
		return technicalTitle;
	}

	public void setTechnicalTitle(String technicalTitle) {
		this.technicalTitle = technicalTitle;
	}

	public int getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(int doctorId) {
		this.doctorId = doctorId;
	}

	public int getWeight() {
		return weight;
	}

}
