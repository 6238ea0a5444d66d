/*
 * Parses the appointment-record response into Appointment items and stores the quoted list of
 * their doctor codes in the "user" preferences. It then hands the items to the activity's handler
 * as message 1. A network error or malformed JSON sends message 0 instead.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixdarel.hp.model.Appointment;
import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

class DoctorListCallback
  implements ResultCallback
{
  final RecordsRequestTask host;

  DoctorListCallback(RecordsRequestTask host)
  {
    this.host = host;
  }

  @Override
  public void onResult(int resultCode, Result result)
  {
    List items = new ArrayList();
    try
    {
      System.out.println(result.getResult());
      JSONArray array = new JSONArray(result.getResult());
      for (int i = 0; i < array.length(); i++)
      {
        Appointment item = new Appointment();
        JSONObject object = array.getJSONObject(i);
        // A missing key throws JSONException, which drops the whole list rather than skipping that
        // record.
        item.section = object.getString("ksmc");
        item.doctorName = object.getString("ysxm");
        item.photoPath = object.getString("doctorImg");
        item.visitTime = object.getString("hzsj");
        item.visitDate = object.getString("jzrq");
        item.timeSlot = object.getString("sd");
        item.status = object.getInt("dtbz");
        item.sourceSerialNo = object.getString("hylsh");
        item.orderSerialNo = object.getString("yylsh");
        item.doctorCode = object.getString("ysgh");
        // A status of -1 is labelled as cancelled; every other value is labelled as booked.
        item.orderState = item.status == -1 ? "已取消" : "已预约";
        item.remark = "";
        items.add(item);
      }

      String doctorNum = null;
      // Joins the doctor codes as quoted, comma-separated values; for example, codes D1 and D2
      // give 'D1','D2'. With no records, doctorNum stays null, and null is what gets passed to
      // putString.
      for (int i = 0; i < items.size(); i++)
      {
        if (i == 0)
        {
          doctorNum = "'" + ((Appointment) items.get(i)).doctorCode + "'";
        }
        else
        {
          doctorNum = doctorNum + ",'" + ((Appointment) items.get(i)).doctorCode + "'";
        }
      }

      //保存医生编号
      SharedPreferences.Editor prefs = host.activity.getSharedPreferences("user",Context.MODE_PRIVATE).edit();
      prefs.putString("deoctorNum",doctorNum);
      prefs.commit();
    } catch (JSONException e)
    {
      host.activity.handler.sendEmptyMessage(0);
      e.printStackTrace();
      return;
    }
    // Sent only after the codes are committed, with the parsed list as the message object.
    host.activity.handler.obtainMessage(1, items).sendToTarget();
  }

  @Override
  public void onError(Exception ex)
  {
    host.activity.handler.sendEmptyMessage(0);
  }
}
