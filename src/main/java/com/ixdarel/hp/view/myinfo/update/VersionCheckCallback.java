/*
 * Receives the server's reply to the version request. On result code 100 it parses JSON with
 * versionCode, versionName and downloadUrl, where downloadUrl holds only a file name that is
 * appended to a fixed download prefix. It compares the server code with the installed one and,
 * through the handler, posts either an up-to-date toast or a ShowUpdateDialogTask. JSON errors and
 * onError post a failure toast. A null result or any other result code does nothing.
 */
package com.ixdarel.hp.view.myinfo.update;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.ixdarel.hp.model.Result;
import com.ixdarel.hp.utils.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class VersionCheckCallback
	implements ResultCallback
{

	public void onResult(int i, Result result)
	{
		if(result != null)
		{
			final int resultCode = result.getResultCode();
			if(resultCode == 100)
			{
				final String res = result.getResult();
				Log.i("test", (new StringBuilder("res:")).append(res).toString());
					try
					{
						JSONObject json = new JSONObject(res);
						int versionCode  = json.getInt("versionCode");
						String versionName = json.getString("versionName");
						String fileName = json.getString("downloadUrl");
						String downloadUrl = (new StringBuilder(
								"http://203.0.113.10:55568/uploadfile/soft/"))
								.append(fileName).toString();
						int localVersionCode = UpdateUtils.getVersionCode(context, context.getPackageName());
						// Equal codes count as current: a local 5 against a server 5 gives the
						// toast, and only a server 6 or higher offers the update.
						if(localVersionCode >= versionCode)
							UpdateUtils.postToast(handler, context, "已是最新版本");
						else if(handler != null)
							handler.post(new ShowUpdateDialogTask(this,context, versionName, fileName, downloadUrl));
					}
					catch(JSONException e)
					{
						e.printStackTrace();
						UpdateUtils.postToast(handler, context, "获取更新失败");
					}
				return;
			}
		}
	}

	public void onError(Exception exception)
	{
		UpdateUtils.postToast(handler, context, "获取更新失败");
	}

	VersionCheckCallback(VersionCheckTask versionchecktask, Context context, Handler handler)
	{
		task=versionchecktask;
		this.context = context;
		this.handler = handler;
	}
	final VersionCheckTask task;
	

	private final Context context;
	private final Handler handler;
}
