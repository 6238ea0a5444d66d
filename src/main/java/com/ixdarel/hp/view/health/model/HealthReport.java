package com.ixdarel.hp.view.health.model;

import java.io.Serializable;
import java.util.List;

/**
 * 健康报告对象
 * 
 */
public class HealthReport implements Serializable {
	private String reportName;
	private String date;
	private String reportId;
	private List<HealthRecord> reportList;

	/**
	 * 读取 reportList
	 * 
	 * @return the reportList
	 */
	public List<HealthRecord> getReportList() {
		return reportList;
	}

	/**
	 * 设置 reportName
	 * 
	 * @param reportName
	 *            the reportName to set
	 */
	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	/**
	 * 设置 reportList
	 * 
	 * @param reportList
	 *            the reportList to set
	 */
	public void setReportList(List<HealthRecord> reportList) {
		this.reportList = reportList;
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
	 * 设置 reportId
	 * 
	 * @param reportId
	 *            the reportId to set
	 */
	public void setReportId(String reportId) {
		this.reportId = reportId;
	}
}
