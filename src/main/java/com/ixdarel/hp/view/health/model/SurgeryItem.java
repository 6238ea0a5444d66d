package com.ixdarel.hp.view.health.model;

import java.io.Serializable;

/**
 * 门诊记录对象
 * 
 */
public class SurgeryItem implements Serializable {
	public String id;
	//门诊部门
	public String dept;
	//医生
	public String doctor;
	//门诊日期
	public String date;
	//身份证号
	public String idNo;
	//门诊卡号
	public String ssn;
	//医保号
	public String medicareNo;
	//就诊号
	public String eventNo;
	//病人姓名
	public String patientName;
	//病人性别
	public String patientSex;
	//病人生日
	public String patientBirthday;
}
