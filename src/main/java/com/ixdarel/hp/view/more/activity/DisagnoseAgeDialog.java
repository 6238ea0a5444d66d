/*
 * Builds the age and sex dialog for DisagnoseActivity. onCreate fills the fields from the stored
 * age and the owner's isMale flag, then attaches close and save listeners. The save listener reads
 * maleButton and the owner back through this dialog.
 */
package com.ixdarel.hp.view.more.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.AppInfoUtils;

class DisagnoseAgeDialog extends Dialog {

	final DisagnoseActivity owner;
	RadioButton maleButton;
	private RadioButton femaleButton;

	DisagnoseAgeDialog(DisagnoseActivity activity, Context context, int theme) {
		super(context, theme);
		this.owner = activity;
	}

	/**
	 * Sets both buttons explicitly so exactly one of the pair ends up checked.
	 */
	private void setSex(boolean isMale) {
		maleButton.setChecked(isMale);
		femaleButton.setChecked(!isMale);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_dis_age);
		// Touches outside the dialog do not dismiss it.
		setCanceledOnTouchOutside(false);

		maleButton = (RadioButton) findViewById(R.id.male_button);
		femaleButton = (RadioButton) findViewById(R.id.female_button);
		EditText ageInput = (EditText) findViewById(R.id.age_input);
		Button close = (Button) findViewById(R.id.close_button);
		Button save = (Button) findViewById(R.id.save_button);

		// A missing key yields -1, and only a positive stored age is shown, so on first use the
		// field stays empty.
		int age = AppInfoUtils.getPreferences(owner.context).getInt("dis_age",
				-1);
		if (age > 0)
			ageInput.setText(String.valueOf(age));

		setSex(owner.isMale);

		close.setOnClickListener(new AgeDialogCloseListener(this));
		save.setOnClickListener(new AgeDialogSaveListener(this, ageInput));
	}
}
