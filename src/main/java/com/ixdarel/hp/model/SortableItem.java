package com.ixdarel.hp.model;

import java.io.Serializable;

/**
 * 医生
 */
public class SortableItem implements Serializable {

	private static final long serialVersionUID = 1L;

	// 医生工号
	private String name;
	// 照片文件名
	private String title;
	// 医生姓名
	private String description;
	// 擅长
	private String code;
	// 职称
	private String icon;
	private int rank;
	private int weight;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public int getWeight() {
		return weight;
	}

}
