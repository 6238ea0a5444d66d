/*
 * Turns the department request result into the grid on QuickOrderAppView, after dismissing the
 * loading dialog. What 1 carries a Result whose JSON array text becomes Department objects behind
 * a new DepListAdapter, and what 2 shows a request-failed toast. Setting the view's loaded flag
 * here is what stops initView from reloading the page.
 */
package com.ixdarel.hp.view;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.activity.adapter.DepListAdapter;
import com.ixdarel.hp.model.Department;
import com.ixdarel.hp.model.Result;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class DepHandler extends Handler {
	final QuickOrderAppView view;

	DepHandler(final QuickOrderAppView view) {
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		if (view.progressDialog != null && view.progressDialog.isShowing()) {
			view.progressDialog.dismiss();
		}
		switch (msg.what) {
		case 1:
			Result result = (Result) msg.obj;
			List<Department> departments = new ArrayList<Department>();
			// Parsing runs only when the code differs from 200; with 200 the grid still gets an
			// adapter, over an empty list.
			if (result.getResultCode() != 200) {
				try {
					view.loaded = true;
					if (result.getResult().equals("")) {
						Toast.makeText(view.context, "暂时无数据", Toast.LENGTH_LONG)
								.show();
					}
					// An empty payload, after its toast, parses as an empty array; a malformed
					// payload or missing key jumps to the catch, and departments parsed before it
					// still reach the adapter.
					JSONArray array = result.getResult().equals("") ? new JSONArray() : new JSONArray(result.getResult());
					int size = array.length();
					for (int i = 0; i < size; i++) {
						JSONObject jsonObject = array.getJSONObject(i);
						Department department = new Department();
						// depId arrives as a string that must parse as an int; depImg is optional,
						// while the other keys are required.
						department.setDepartmentId(Integer
								.parseInt(jsonObject.getString("depId")));
						if (!jsonObject.isNull("depImg")) {
							department.setIcon(jsonObject.getString("depImg"));
						}
						department
								.setDepartmentName(jsonObject.getString("depName"));
						department.setDepartmentNum(jsonObject
								.getString("depNum"));
						department.setDescription(jsonObject
								.getString("depDec"));
						departments.add(department);
					}
				} catch (Exception e) {
					Toast.makeText(view.context, "暂时无数据", Toast.LENGTH_LONG).show();
					e.printStackTrace();
				}
			}

			view.gridView
					.setAdapter(new DepListAdapter(view.context, departments));
			break;
		case 2:
			Toast.makeText(view.context, R.string.request_failed,
					Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
};
