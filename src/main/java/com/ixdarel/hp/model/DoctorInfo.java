/*
 * Serializable record of one doctor schedule slot, the row type SelectAdapter shows. It holds the
 * visit date, time-slot text, doctor number and name, a schedule serial number, a time-slot flag,
 * and a price and discount. Price and discount are boxed Integers with getters only, so they may
 * be null, while the serial number and flag default to 0 when unset.
 */
package com.ixdarel.hp.model;

import java.io.Serializable;

/**
 * 医生排班
 */
public class DoctorInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	// 就诊日期
	private String visitDate;
	// 上午/下午
	private String timeSlot;
	// 排班流水号
	private int scheduleSerialNo;
	// 医生工号
	private String doctorNum;
	// 医生姓名
	private String doctorName;
	// 时段标志，1 上午
	private int timeSlotFlag;
	private Integer price;
	private Integer discount;

	public String getVisitDate() {
		return visitDate;
	}

	public void setVisitDate(String visitDate) {
		this.visitDate = visitDate;
	}

	public String getTimeSlot() {
		return timeSlot;
	}

	public void setTimeSlot(String timeSlot) {
		this.timeSlot = timeSlot;
	}

	public int getScheduleSerialNo() {
		return scheduleSerialNo;
	}

	public void setScheduleSerialNo(int scheduleSerialNo) {
		this.scheduleSerialNo = scheduleSerialNo;
	}

	public String getDoctorNum() {
		return doctorNum;
	}

	public void setDoctorNum(String doctorNum) {
		this.doctorNum = doctorNum;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public int getTimeSlotFlag() {
		return timeSlotFlag;
	}

	public void setTimeSlotFlag(int timeSlotFlag) {
		this.timeSlotFlag = timeSlotFlag;
	}

	public Integer getPrice() {
		return price;
	}

	public Integer getDiscount() {
		return discount;
	}

}
