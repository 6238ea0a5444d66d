/*
 * Lists saved user profiles by name and ID card, and lets any row except the logged-in user's be
 * deleted while delete mode is on. A tap goes from CommonUserDeleteClickListener to deleteUser,
 * which shows a progress dialog and runs CommonUserDeleteTask on a worker thread. The reply
 * reaches CommonUserAdapterHandler, which closes the dialog through dismissProgress and removes
 * the profile from items. Because the handler is created with the adapter, the adapter must be
 * constructed on a thread that has a looper.
 */
package com.ixdarel.hp.activity.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixdarel.hp.R;
import com.ixdarel.hp.app.UserManager;
import com.ixdarel.hp.model.ExtendedProfile;
import com.ixdarel.hp.model.Profile;
import com.ixdarel.hp.utils.DialogUtil;
import com.ixdarel.hp.utils.ThreadUtils;

import java.util.List;

public class CommonUserAdapter extends BaseAdapter {

	Context context;
	/**
	 * Untyped list of Profile objects shared with the caller. getView casts each element, and the
	 * handler removes entries from it directly.
	 */
	List items;
	private LayoutInflater inflater;
	/**
	 * Read once in the constructor from UserManager and used only to keep the delete icon off that
	 * user's row.
	 */
	private ExtendedProfile currentUser;
	private boolean deleteMode = false;

	Handler handler = new CommonUserAdapterHandler(this);

	private ProgressDialog progressDialog;

	public CommonUserAdapter(Context context, List items) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.items = items;
		currentUser = UserManager.getInstance().getUser();
	}

	/**
	 * Returns the list at once, before anything is removed; the removal happens later on the
	 * handler's thread.
	 */
	List deleteUser(Profile user) {
		progressDialog = DialogUtil.createProgressDialog(context, context.getString(R.string.order_deleting),
				false);
		progressDialog.show();
		ThreadUtils.execute(new CommonUserDeleteTask(this, user));
		return items;
	}

	final void dismissProgress() {
		// Any exception raised while checking or dismissing the dialog is ignored.
		try {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		} catch (Exception e) {
		}
	}

	private boolean isCurrentUser(int userId) {
		// A null current user means no row counts as the current user, so in delete mode every row
		// shows the icon.
		return currentUser != null && currentUser.getUserId() == userId;
	}

	private boolean shouldShowDelete(int userId) {
		return deleteMode && !isCurrentUser(userId);
	}

	/**
	 * Redraws all rows so the icons appear or disappear together.
	 */
	public void setDeleteMode(boolean deleteMode) {
		this.deleteMode = deleteMode;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as empty, although getItem performs no such check.
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int index) {
		return items.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int index, View rowView, ViewGroup parent) {
		CommonUserViewHolder holder = null;
		if (rowView == null) {
			holder = new CommonUserViewHolder();
			// Views are looked up once per inflated row and cached in its tag, so recycled rows
			// skip findViewById.
			rowView = inflater.inflate(R.layout.view_common_list_3, null);
			holder.rowView = rowView.findViewById(R.id.common_list_row);
			holder.nameText = (TextView) rowView.findViewById(R.id.common_list_name);
			holder.detailText = (TextView) rowView.findViewById(R.id.common_list_detail);
			holder.deleteIcon = (TextView) rowView.findViewById(R.id.common_list_thumb);
			rowView.setTag(holder);
		} else {
			holder = (CommonUserViewHolder) rowView.getTag();
		}
		Profile user = (Profile) items.get(index);
		holder.nameText.setText(user.getRealName());
		holder.detailText.setText(user.getIdCard());
		holder.deleteIcon.setVisibility(shouldShowDelete(user.getUserId()) ? View.VISIBLE : View.GONE);
		// A new listener is set on every bind because a recycled row may now show a different
		// profile.
		holder.deleteIcon.setOnClickListener(new CommonUserDeleteClickListener(this, user));
		return rowView;
	}
}
