/*
 * Serializable data holder for one published item: title, subtitle, HTML body, release date,
 * title-image and body-image file names, an id and a view count. Values are stored through plain
 * setters with no checks, and unset fields stay null.
 */
package com.ixdarel.hp.model;

import java.io.Serializable;

/**
 * 医院资讯
 */
public class Account implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
	 * fields.
	 */
	private static final long serialVersionUID = 1L;

	// 发布日期
	private String releaseDate;
	// 正文（HTML）
	private String content;
	private String title;
	private Integer contentId;
	// 摘要
	private String subtitle;
	// 正文图片文件名，以 ",\r\n" 分隔
	private String contentImages;
	// 标题图片文件名
	private String titleImage;
	// 浏览次数
	private Integer views;

	public String getReleaseDate() {
		return releaseDate;
	}

	public void setReleaseDate(String releaseDate) {
		this.releaseDate = releaseDate;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContentId(Integer contentId) {
		this.contentId = contentId;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getContentImages() {
		return contentImages;
	}

	public void setContentImages(String contentImages) {
		this.contentImages = contentImages;
	}

	public String getTitleImage() {
		return titleImage;
	}

	public void setTitleImage(String titleImage) {
		this.titleImage = titleImage;
	}

	public void setViews(Integer views) {
		this.views = views;
	}

}
