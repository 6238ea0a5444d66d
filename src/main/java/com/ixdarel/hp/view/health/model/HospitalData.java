package com.ixdarel.hp.view.health.model;

import java.io.Serializable;

/**
 * 住院记录对象
 * 
 */
public class HospitalData implements Serializable {
	public String id;
	//就诊号
	public String eventNo;
	//住院号
	public String hospitalizedSn;
	//病房号
	public String illRoom;
	//病床号
	public String illBedNum;
	//住院时间
	public String illDate;
	//出院时间
	public String goDate;
	//医生
	public String doctor;
	//身份证号
	public String idNo;
	//门诊卡号
	public String ssn;
	//医保号
	public String medicareNo;
	//病人姓名
	public String patientName;
	//病人性别
	public String patientSex;
	//病人生日
	public String patientBirthday;
}
