/*
 * Booking-success summary. It reads department, doctor, order id, patient and schedule from Intent
 * extras and writes their fields into TextViews. It then sets up the header and a button handled
 * by OrderSucRecordClickListener. The right header button is hidden.
 */
package com.ixdarel.hp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.model.Department;
import com.ixdarel.hp.model.DoctorInfo;
import com.ixdarel.hp.model.Profile;
import com.ixdarel.hp.model.SortableItem;
import com.ixdarel.hp.view.common.HeaderView;

public class OrderSucActivity extends Activity {

	Context context;

	private Department department = null;
	private SortableItem doctor = null;
	private String orderId;
	private DoctorInfo schedule;
	private Profile patient = null;

	private TextView departmentText;
	private TextView doctorText;
	private TextView scheduleText;
	private TextView idCardText;
	private TextView priceText;
	private TextView patientNameText;
	private TextView sexText;
	private TextView discountText;
	private TextView registrationFeeText;
	private TextView detailButton;

	private void initEmpty() {
	}

	/**
	 * Department, doctor, patient and schedule are all dereferenced below, so each of those extras
	 * must be present; orderId is only stored.
	 */
	private void bindOrderData() {
		context = this;

		Intent intent = getIntent();
		department = (Department) intent.getSerializableExtra("order_dep");
		doctor = (SortableItem) intent.getSerializableExtra("order_doc");
		orderId = intent.getStringExtra("order_id");
		patient = (Profile) intent.getSerializableExtra("order_user");
		schedule = (DoctorInfo) intent.getSerializableExtra("schedule");

		departmentText = (TextView) findViewById(R.id.sucOrderDepartment);
		departmentText.setText(department.getDepartmentName());

		doctorText = (TextView) findViewById(R.id.sucOrderDoctor);
		doctorText.setText(doctor.getRealName());

		scheduleText = (TextView) findViewById(R.id.sucOrderSchedule);
		scheduleText.setText(schedule.getVisitDate());

		idCardText = (TextView) findViewById(R.id.sucPatientName);
		idCardText.setText(patient.getIdCard());

		priceText = (TextView) findViewById(R.id.sucPatientPrice);
		// A null price shows as empty text; otherwise the value is turned into a string, so 12.5
		// becomes "12.5".
		if (schedule.getPrice() == null) {
			priceText.setText("");
		} else {
			priceText.setText(schedule.getPrice() + "");
		}

		patientNameText = (TextView) findViewById(R.id.sucPatientPhone);
		patientNameText.setText(patient.getRealName());

		sexText = (TextView) findViewById(R.id.sucOrderPayStatus);
		// Gender 0 shows the first sex string, and any other value shows the second.
		sexText.setText(patient.getGender() == 0 ? R.string.order_add_user_sex1
				: R.string.order_add_user_sex2);

		discountText = (TextView) findViewById(R.id.sucPatientDiscount);

		// Same rule as the price: a null discount gives empty text, anything else its string form.
		if (schedule.getDiscount() == null) {
			discountText.setText("");
		} else {
			discountText.setText(schedule.getDiscount() + "");
		}

		registrationFeeText = (TextView) findViewById(R.id.sucOrderStatus);
		// The value shown here is the fixed text "5", not read from the order.
		registrationFeeText.setText("5");

		detailButton = (TextView) findViewById(R.id.appoint_submit_btn);
		detailButton.setOnClickListener(new OrderSucRecordClickListener(this));

	}

	private void initHeader() {
		HeaderView headerView = (HeaderView) findViewById(R.id.header_view);
		headerView.setTitle(getString(R.string.order_sure_title));
		headerView.setRightVisibility(View.INVISIBLE);
		headerView.setLeftClickListener(new OrderSucFinishClickListener(this));
		headerView.setRightClickListener(new OrderSucNoopClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_order_suc);

		bindOrderData();
		initHeader();

		initEmpty();
	}
}
