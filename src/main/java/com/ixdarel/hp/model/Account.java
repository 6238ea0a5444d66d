package com.ixdarel.hp.model;

import java.io.Serializable;

/**
 * 医院资讯
 */
public class Account implements Serializable {

	private static final long serialVersionUID = 1L;

	// 发布日期
	private String tag;
	// 正文（HTML）
	private String label;
	private String title;
	private Integer kind;
	// 摘要
	private String subtitle;
	// 正文图片文件名，以 ",\r\n" 分隔
	private String note;
	// 标题图片文件名
	private String url;
	// 浏览次数
	private Integer priority;

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setKind(Integer kind) {
		this.kind = kind;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

}
