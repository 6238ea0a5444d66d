package com.ixdarel.hp.view.health.model;

import java.io.Serializable;

/**
 * 化验记录对象
 * 
 */
public class AnalysisData implements Serializable {
	//化验编号
	public String num;
	//化验名称
	public String className;
	//备注
	public String comment;
	//化验日期
	public String checkDate;
	//执行科室
	public String performerDept;
	//执行医生
	public String performerDoctor;
	//就诊号
	public String eventNo;
	//身份证号
	public String idNo;
	//门诊卡号
	public String ssn;
	//医保号
	public String medicareNo;
	//病人姓名
	public String userName;
}
