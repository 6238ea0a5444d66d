package com.ixdarel.hp.view.health.model;

import java.io.Serializable;
import java.util.List;

/**
 * 健康报告对象
 * 
 */
public class HealthReport implements Serializable {
	private String title;
	private String date;
	private String doctor;
	private List items;

	/**
	 * 读取 items
	 * 
	 * @return the items
	 */
	public List getItems() {
		return items;
	}

	/**
	 * 设置 title
	 * 
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 设置 items
	 * 
	 * @param items
	 *            the items to set
	 */
	public void setItems(List items) {
		this.items = items;
	}

	/**
	 * 设置 date
	 * 
	 * @param date
	 *            the date to set
	 */
	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * 设置 doctor
	 * 
	 * @param doctor
	 *            the doctor to set
	 */
	public void setDoctor(String doctor) {
		this.doctor = doctor;
	}
}
