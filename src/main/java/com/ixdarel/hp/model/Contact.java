/*
 * Holds one guidance step as four strings: place, room name, step text and status. Setters store
 * values unchecked, so status may hold any string.
 */
package com.ixdarel.hp.model;

/**
 * 导诊步骤
 */
public class Contact {

	// 地点
	private String place;
	// 诊室名称
	private String panelName;
	// 步骤
	private String step;
	// 状态 "0" "1" "2"
	private String status;

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public String getPanelName() {
		return panelName;
	}

	public void setPanelName(String panelName) {
		this.panelName = panelName;
	}

	public String getStep() {
		return step;
	}

	public void setStep(String step) {
		this.step = step;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
