/*
 * Checks the age typed into the age dialog. A positive value is stored with the sex through
 * AppInfoUtils preferences, then the owning activity's image is refreshed and the dialog closes.
 * Any other value shows an error toast and shakes the field, and the dialog stays open.
 */
package com.ixdarel.hp.view.more.activity;

import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.Toast;

import com.ixdarel.hp.R;
import com.ixdarel.hp.utils.AppInfoUtils;

class AgeDialogSaveListener implements View.OnClickListener {

	private final EditText ageInput;
	final DisagnoseAgeDialog dialog;

	AgeDialogSaveListener(final DisagnoseAgeDialog dialog,
			final EditText ageInput) {
		this.dialog = dialog;
		this.ageInput = ageInput;
	}

	@Override
	public void onClick(View v) {
		// The sex choice is copied to the owner before the age is checked, so it changes even when
		// the age is rejected.
		dialog.owner.isMale = dialog.maleButton.isChecked();
		String ageString = ageInput.getText().toString().trim();

		// Starts at 0 so that empty text and unparsable text fall into the rejection branch.
		// Values too big for an int also fail to parse and are caught below: "abc" leaves 0, and
		// "-3" parses to -3, so both are rejected.
		int age = 0;
		try {
			if (ageString != null && !ageString.equals(""))
				age = Integer.parseInt(ageString);
		} catch (Exception e) {
		}

		if (age <= 0) {
			// 数据非法
			Toast.makeText(dialog.owner.context, R.string.age_msg_error,
					Toast.LENGTH_SHORT).show();
			// Moves the field 10 pixels sideways and back; CycleInterpolator(3) repeats that three
			// times within the 500 ms, so the field shakes.
			TranslateAnimation anim = new TranslateAnimation(0, 10, 0, 0);
			anim.setDuration(500);
			anim.setInterpolator(new CycleInterpolator(3));
			ageInput.startAnimation(anim);
		} else {
			// 数据合法
			AppInfoUtils
					.getPreferences(dialog.owner.context)
					.putInt("dis_age", age);
			AppInfoUtils
					.getPreferences(dialog.owner.context)
					.putInt("dis_SEX", dialog.owner.isMale ? 1 : 0);
			dialog.owner.updateImage();
			dialog.dismiss();
		}
	}

}
