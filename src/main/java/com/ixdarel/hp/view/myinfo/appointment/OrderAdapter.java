/*
 * Binds a list of appointments to rows that show doctor photo, name, title, section, state and a
 * time field. In cancel mode each row shows a cancel button in place of the state and time fields.
 * The button gets a CancelClickListener for its order. confirmCancel then shows a dialog whose
 * confirm action is a CancelConfirmListener. The handler and progress dialog are package-private
 * so those helper classes can reach them.
 */
package com.ixdarel.hp.view.myinfo.appointment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.model.Appointment;
import com.ixdarel.hp.utils.DialogUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

//我的预约查看adapter
public class OrderAdapter extends BaseAdapter {
	Context context;
	private LayoutInflater inflater = null;

	/**
	 * A raw list, so every element must be an Appointment because getOrder casts each one.
	 */
	List orders;
	private boolean cancelMode;
	Handler handler = new OrderHandler(this);
	/**
	 * Set and shown elsewhere. dismissProgress closes it only if it is still showing.
	 */
	ProgressDialog progressDialog;

	private Toast toast;

	/**
	 * The default photo is shown while loading, for an empty path and on failure. Images are
	 * cached in memory and on disk.
	 */
	private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.default_photo)
			.showImageForEmptyUri(R.drawable.default_photo)
			.showImageOnFail(R.drawable.default_photo).cacheInMemory(true)
			.cacheOnDisc(true).build();

	public OrderAdapter(Context context, List orders) {
		this.context = context;
		this.orders = orders;
		inflater = LayoutInflater.from(context);
	}

	void confirmCancel(Appointment order) {
		OnClickListener confirmListener = new CancelConfirmListener(this, order);
		OnClickListener cancelListener = new DismissListener(this);
		Dialog dialog = DialogUtil.createConfirmDialog(context,
				context.getString(R.string.verifyCode), "确定要取消该预约吗?",
				confirmListener, cancelListener);
		dialog.show();
	}

	void showToast(String text) {
		// One Toast is reused, so a new message replaces the text on screen instead of queueing
		// behind it.
		if (toast == null) {
			toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		} else {
			toast.setText(text);
		}
		toast.show();
	}

	final void dismissProgress() {
		// Any exception from dismissing is swallowed, so callers can call this at any time.
		try {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		} catch (Exception e) {
		}
	}

	public Appointment getOrder(int position) {
		return (Appointment) orders.get(position);
	}

	public void setCancelMode(boolean val) {
		cancelMode = val;
		// Redraws the rows so the cancel button and the state fields switch at once.
		notifyDataSetChanged();
	}

	public boolean isCancelMode() {
		return cancelMode;
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return getOrder(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change when the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderHolder holder;
		// Each inflated row looks up its child views once and keeps them in the tag, so recycled
		// rows can reuse them.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.order_history_info_view,
					null);
			holder = new OrderHolder(this);

			holder.photo = (ImageView) convertView.findViewById(R.id.photo);
			holder.titleText = (TextView) convertView
					.findViewById(R.id.doctorTitleTextView);
			holder.stateText = (TextView) convertView
					.findViewById(R.id.orderStateTextView);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.doctorNameTextView);
			holder.timeText = (TextView) convertView
					.findViewById(R.id.orderTimeTextView);
			holder.cancelButton = (TextView) convertView
					.findViewById(R.id.cancel);
			holder.roomText = (TextView) convertView
					.findViewById(R.id.sectionTextView);

			convertView.setTag(holder);
		} else {
			holder = (OrderHolder) convertView.getTag();
		}

		Appointment order = getOrder(position);

		if (cancelMode) {
			holder.cancelButton.setVisibility(View.VISIBLE);
			holder.stateText.setVisibility(View.GONE);
			holder.timeText.setVisibility(View.GONE);
		} else {
			holder.cancelButton.setVisibility(View.GONE);
			holder.stateText.setVisibility(View.VISIBLE);
			holder.timeText.setVisibility(View.VISIBLE);
		}

		// Set on every bind because a recycled row must point at its current order, not at the one
		// it first showed.
		holder.cancelButton.setOnClickListener(new CancelClickListener(this,
				order));

		ImageLoader.getInstance().displayImage("http://203.0.113.10:55568/uploadfile/"
				+ order.photoPath, holder.photo, imageOptions);

		holder.nameText.setText(order.doctorName);
		holder.titleText.setText(order.title);
		holder.stateText.setText(order.orderState);
		holder.timeText.setText(order.evaluateState);
		holder.roomText.setText(order.section);

		return convertView;
	}

}
