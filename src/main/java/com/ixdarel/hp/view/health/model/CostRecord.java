package com.ixdarel.hp.view.health.model;

/**
 * 费用记录对象
 * 
 */
public class CostRecord {
	//消费日期
	public String date;
	//消费金额
	public String amount;
	//消费项目
	public String item;
	//备注
	public String remark;
}
