/*
 * Plain mutable holder for four string fields: evaluator, title, content and creation time. Each
 * has a getter and a setter with no validation, so any field stays null until it is set.
 */
package com.ixdarel.hp.view.myinfo.model;

public class DownloadInfo {
	private String evaluator;
	private String title;
	private String content;
	private String createTime;
	
	public String getEvaluator() {
		return evaluator;
	}
	public void setEvaluator(String evaluator) {
		this.evaluator = evaluator;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
