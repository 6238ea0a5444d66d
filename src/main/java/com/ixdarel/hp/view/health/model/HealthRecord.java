/*
 * Holder for one health record; its string fields default to empty and details to null.
 */
package com.ixdarel.hp.view.health.model;

import java.util.List;

/**
 * 健康记录对象
 * 
 */
public class HealthRecord {
	public String name = "";
	public String operName = "";
	public String checkName = "";
	public String description = "";
	public List<HealthDetail> details;
}
