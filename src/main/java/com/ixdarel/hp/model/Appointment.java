/*
 * Plain data holder for an appointment record with public, mutable fields; status is the only
 * field that is not text.
 */
package com.ixdarel.hp.model;

/**
 * 预约记录
 */
public class Appointment {

	public String doctorName;
	public String visitTime;
	public String visitDate;
	public String timeSlot;
	public String doctorCode;
	public String remark;
	public String sourceSerialNo;
	public String orderSerialNo;
	public String photoPath;
	public String title;
	public String section;
	public String orderState;
	public String evaluateState;
	// -1 为已取消
	public int status;

}
