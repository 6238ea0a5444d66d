package com.ixdarel.hp.view.health.model;

/**
 * 健康记录明细项
 * 
 */
public class HealthDetail {
	// 项目名称
	public String name = "";
	// 项目简称
	public String nickName = "";
	// 结果
	public String result = "";
	// 参考值
	public String normal = "";
	// 提示
	public String tip = "";
	// 单位
	public String unit = "";
}
