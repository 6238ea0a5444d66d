package com.ixdarel.hp.model;

/**
 * 导诊步骤
 */
public class Contact {

	// 地点
	private String phone;
	// 诊室名称
	private String name;
	// 步骤
	private String email;
	// 状态 "0" "1" "2"
	private String address;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

}
