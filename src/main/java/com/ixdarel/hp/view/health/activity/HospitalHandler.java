/*
 * Turns callback messages into UI updates. what=0 shows a no-data toast. what=1 either shows the
 * server message or decrypts the payload and parses it into HospitalData rows, which are appended
 * to the activity's list before the adapter is refreshed. The progress dialog is dismissed after
 * every message.
 */
package com.ixdarel.hp.view.health.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.DesCbcCipher;
import com.ixdarel.hp.view.health.model.HospitalData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理住院记录消息
 *
 */
class HospitalHandler extends Handler {
    final HospitalActivity activity;

    HospitalHandler(HospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // The base dispatch runs first, so any posted Runnable or handleMessage logic executes
        // before the switch.
        super.dispatchMessage(msg);
        switch (msg.what) {
            case 0:
                Toast.makeText(activity.context, "暂时无数据", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Result result = (Result) msg.obj;
                // 返回码为200时提示返回信息，否则解析数据列表
                if (result.getResultCode() == 200) {
                    activity.showToast(result.getResultMessage());
                } else {
                    try {
                        String res = result.getResult();
                        // The payload is decrypted before parsing, and the plain text must be a
                        // JSON array of record objects.
                        JSONArray array = new JSONArray(DesCbcCipher.decryptQuietly(res));
                        for (int i = 0; i < array.length(); i++) {
                            HospitalData item = new HospitalData();
                            JSONObject obj = array.getJSONObject(i);
                            // getString throws JSONException when a key is missing, which stops
                            // the loop; rows already added stay in the list.
                            item.id = obj.getString("id");
                            item.eventNo = obj.getString("EventNo");
                            item.hospitalizedSn = obj.getString("HospitalizedSN");
                            item.illRoom = obj.getString("illRoom");
                            item.illBedNum = obj.getString("illBedNum");
                            item.illDate = obj.getString("illDate");
                            item.goDate = obj.getString("goDate");
                            item.doctor = obj.getString("doctor");
                            item.idNo = obj.getString("IDNo");
                            item.ssn = obj.getString("SSN");
                            item.medicareNo = obj.getString("MedicareNo");
                            item.patientName = obj.getString("PatientName");
                            item.patientSex = obj.getString("PatientSex");
                            item.patientBirthday = obj.getString("PatientBirthday");
                            // Rows are appended and this handler never clears activity.items, so a
                            // repeated load adds to the rows already held.
                            activity.items.add(item);
                        }
                    } catch (JSONException e) {
                        // A parse failure posts what=0, so the no-data toast appears on a later
                        // dispatch.
                        activity.handler.sendEmptyMessage(0);
                        e.printStackTrace();
                    }
                }
                // The adapter is re-bound on both branches, including the 200 case.
                activity.adapter.setItems(activity.items);
                activity.adapter.notifyDataSetChanged();
                break;
        }
        try {
            // Any exception from dismiss is caught and printed, so a failed dismiss never escapes
            // the handler.
            activity.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
