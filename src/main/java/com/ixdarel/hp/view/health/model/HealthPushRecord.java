/*
 * Plain serializable holder of one pushed health entry: id, date, type, title and content.
 */
package com.ixdarel.hp.view.health.model;

import java.io.Serializable;

/**
 * 健康数据对象
 * 
 */
public class HealthPushRecord implements Serializable {
	public String id;
	public String date;
	public String type;
	public String title;
	public String content;
}
