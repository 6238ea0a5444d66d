package com.ixdarel.hp.model;

import java.io.Serializable;

/**
 * 医生排班
 */
public class DoctorInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	// 就诊日期
	private String title;
	// 上午/下午
	private String jobTitle;
	// 排班流水号
	private int count;
	// 医生工号
	private String department;
	// 医生姓名
	private String description;
	// 时段标志，1 上午
	private int fee;
	private Integer maxAge;
	private Integer minAge;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getJobTitle() {
		return jobTitle;
	}

	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getFee() {
		return fee;
	}

	public void setFee(int fee) {
		this.fee = fee;
	}

	public Integer getMaxAge() {
		return maxAge;
	}

	public Integer getMinAge() {
		return minAge;
	}

}
