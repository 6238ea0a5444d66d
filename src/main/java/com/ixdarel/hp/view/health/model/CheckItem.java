package com.ixdarel.hp.view.health.model;

import java.io.Serializable;

/**
 * 检查记录对象
 * 
 */
public class CheckItem implements Serializable {
	public String checkId;
	//检验编号
	public String checkNum;
	//检验名称
	public String checkName;
	//检验项目
	public String project;
	//检验日期
	public String checkDate;
	//检验科室
	public String checkDept;
	//检验医生
	public String checkDoctor;
	//就诊号
	public String eventNo;
	//就诊类型
	public String eventType;
	//身份证号
	public String idNo;
	//门诊卡号
	public String ssn;
	//医保号
	public String medicareNo;
	//病人姓名
	public String userName;
}
