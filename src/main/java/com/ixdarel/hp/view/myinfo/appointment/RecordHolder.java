/*
 * Holds the four text views of one record row and the RecordAdapter it was built with.
 */
package com.ixdarel.hp.view.myinfo.appointment;

import android.widget.TextView;

class RecordHolder {
	public TextView firstText;
	public TextView secondText;
	public TextView thirdText;
	public TextView fourthText;

	final RecordAdapter owner;

	RecordHolder(RecordAdapter owner) {
		this.owner = owner;
	}
}
