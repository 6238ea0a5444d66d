/*
 * Holder for a selectable row: date, time, doctor text and radio button.
 */
package com.ixdarel.hp.activity.adapter;

import android.widget.RadioButton;
import android.widget.TextView;

class SelectViewHolder {
	public TextView dateText;
	public TextView timeText;
	public TextView doctorText;
	public RadioButton checkButton;
}
