/*
 * Applies the push record load outcome. Message 0 shows the load-error toast, and message 1 hands
 * activity.items to the adapter through setRecords and refreshes the list. After every message,
 * whatever its code, it tries to dismiss the progress dialog; an exception from that is printed,
 * not thrown.
 */
package com.ixdarel.hp.view.health.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ixdarel.hp.R;

class PushRecordHandler extends Handler {
    final PushRecordActivity activity;

    PushRecordHandler(PushRecordActivity pushrecordactivity) {
        super();
        activity = pushrecordactivity;
    }

    @Override
    public void dispatchMessage(Message message) {
        super.dispatchMessage(message);
        switch (message.what) {
            case 0:
                Toast.makeText(activity.context, R.string.health_load_data_err, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                activity.adapter.setRecords(activity.items);
                activity.adapter.notifyDataSetChanged();
                break;
        }
        try {
            activity.progressDialog.dismiss();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
