/*
 * Serializable department record carrying its doctor list, which lets a Department be passed as an
 * Intent extra. Fields are private behind plain getters and setters; doctors holds SortableItem
 * entries and stays null until set.
 */
package com.ixdarel.hp.model;

import java.io.Serializable;
import java.util.List;

/**
 * 科室
 */
public class Department implements Serializable {

	/**
	 * A fixed serial version keeps Java serialization from rejecting instances because of a
	 * recomputed class id.
	 */
	private static final long serialVersionUID = 1L;

	private int departmentId;
	private String departmentName;
	// 科室编号
	private String departmentNum;
	// 科室图片文件名
	private String icon;
	private String description;
	private List<SortableItem> doctors;

	public int getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(int departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getDepartmentNum() {
		return departmentNum;
	}

	public void setDepartmentNum(String departmentNum) {
		this.departmentNum = departmentNum;
	}

	/**
	 * Second accessor for departmentNum; returns the same value as getDepartmentNum.
	 */
	public String getNumber() {
		return departmentNum;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<SortableItem> getDoctors() {
		return doctors;
	}

	public void setDoctors(List<SortableItem> doctors) {
		this.doctors = doctors;
	}

}
