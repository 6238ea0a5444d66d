package com.ixdarel.hp.view.health.model;

import java.util.List;

/**
 * 健康记录对象
 * 
 */
public class HealthRecord {
	public String title = "";
	public String date = "";
	public String doctor = "";
	public String hospital = "";
	public List items;
}
