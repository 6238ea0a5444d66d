/*
 * Runs on the comments screen's thread and turns message codes into UI updates: 0 reports a load
 * failure, 1 copies the fetched comments into the list adapter, and 2 adds the user's newly posted
 * evaluation at the top of the list and resets the form. Whatever the code, the progress dialog is
 * dismissed afterwards.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.view.myinfo.model.DownloadInfo;

import java.text.SimpleDateFormat;

class CommentHandler
  extends Handler
{
  final ComnentsActivity host;

  CommentHandler(ComnentsActivity host)
  {
    this.host = host;
  }

  @Override
  public void dispatchMessage(Message msg)
  {

    // The base dispatch runs first, so any message callback or handleMessage logic finishes before
    // the switch below.
    super.dispatchMessage(msg);
    switch (msg.what)
    {
      case 0:
        Toast.makeText(host, R.string.load_fail, Toast.LENGTH_SHORT)
          .show();
        break;
      case 1:
        host.adapter.setRecords(host.comments);
        host.adapter.notifyDataSetChanged();
        break;
      case 2:
        String title = host.titleInput.getText().toString().trim();
        String content = host.contentInput.getText().toString().trim();
        SimpleDateFormat format = new SimpleDateFormat(
          "yyyy-MM-dd HH:mm:ss");
        DownloadInfo info = new DownloadInfo();
        info.setEvaluator(UserManager.getInstance().getUser()
          .getRealName());
        info.setCreateTime(format.format(System.currentTimeMillis())); // 评价时间
        info.setTitle(title); // 评价标题
        info.setContent(content); // 评价内容
        // Inserting at index 0 shows the new entry first without reloading from the server. Its
        // time is the local clock in yyyy-MM-dd HH:mm:ss form.
        host.adapter.getRecords().add(0, info);
        host.adapter.notifyDataSetChanged();
        Toast.makeText(host.context, "评价成功", Toast.LENGTH_SHORT)
          .show();
        host.titleInput.setText("");
        host.contentInput.setText("");
        host.contentView.findFocus();

        InputMethodManager imm = (InputMethodManager) host
          .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(host.getCurrentFocus()
          .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        break;
      default:
        break;
    }

    try
    {
      // Any exception from dismiss is only logged, so message handling never fails at this step.
      host.progressDialog.dismiss();
    } catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
