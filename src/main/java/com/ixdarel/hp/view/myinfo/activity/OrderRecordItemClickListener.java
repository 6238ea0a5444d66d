/*
 * Opens the comment screen for a tapped row of the order record list. It reads that row's
 * Appointment from the host activity's adapter and passes the appointment's doctor code and serial
 * number as extras.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixdarel.hp.model.Appointment;

/**
 * 评价该条预约的医生
 */
class OrderRecordItemClickListener
  implements AdapterView.OnItemClickListener
{
  /**
   * Host activity whose adapter and context are read on every click, so both must be set before
   * any row can be tapped.
   */
  final OrderRecordAcitivty host;

  OrderRecordItemClickListener(OrderRecordAcitivty host)
  {
    this.host = host;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Appointment order = host.adapter.getOrder(position);
    Intent intent = new Intent(host.context, ComnentsActivity.class);
    intent.putExtra("doctorId", order.doctorCode);
    intent.putExtra("recordId", order.orderSerialNo);
    host.startActivity(intent);
  }
}
