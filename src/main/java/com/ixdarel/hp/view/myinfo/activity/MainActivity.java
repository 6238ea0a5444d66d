/*
 * Gesture screen: onCreate binds the title, the lock pattern view and four text buttons, hides
 * reset, skip and confirm at first, and sends every button click to the one onClick. The pattern
 * view reports to a GestureListener, and MainHandler lets other code replace the title text by
 * posting messages. In onClick, reset clears the pattern and the stored password, confirm and skip
 * set the checking flag, and login opens LoginActivity.
 */
package com.ixdarel.hp.view.myinfo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.ixdarel.hp.R;

public class MainActivity extends Activity implements View.OnClickListener {
	TextView titleText;
	private TextView loginButton, confirmButton, resetButton, skipButton;
	/**
	 * Starts true and is set true again by confirm; a skip click sets it false.
	 */
	boolean checking = true;
	Handler handler = new MainHandler(this);
	LockPatternView lockPatternView;
	PatternHelper helper;
	Context context;

	@Override
	public void onClick(View v) {
		if (v == resetButton) {
			lockPatternView.clearPattern();
			helper.clearPassword();
		} else if (v == confirmButton) {
			checking = true;
		} else if (v == loginButton) {
			context.startActivity(new Intent(this, LoginActivity.class));
		} else {
			checking = false;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		context = this;
		titleText = (TextView) findViewById(R.id.title_text_view);
		titleText.setText("请输入手势");
		lockPatternView = (LockPatternView) findViewById(R.id.lock_view);
		resetButton = (TextView) findViewById(R.id.button_reset);
		resetButton.setVisibility(View.INVISIBLE);
		skipButton = (TextView) findViewById(R.id.button_skip);
		skipButton.setVisibility(View.INVISIBLE);
		confirmButton = (TextView) findViewById(R.id.button_confirm);
		confirmButton.setVisibility(View.INVISIBLE);
		loginButton = (TextView) findViewById(R.id.button_login);
		resetButton.setOnClickListener(this);
		skipButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		loginButton.setOnClickListener(this);

		helper = new PatternHelper(this);
		lockPatternView.setCallback(new GestureListener(this));
	}
}
