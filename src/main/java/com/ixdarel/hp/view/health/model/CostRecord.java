package com.ixdarel.hp.view.health.model;

/**
 * 费用记录对象
 * 
 */
public class CostRecord {
	public String id;
	//消费日期
	public String date;
	//消费金额
	public String cost;
	//消费项目
	public String name;
	//备注
	public String remark;
}
