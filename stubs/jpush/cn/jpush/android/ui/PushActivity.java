/*
 * Stand-in for the JPush SDK's own message screen (cn.jpush.android.ui.PushActivity): a plain Activity.
 * c/a only checks that it is declared.
 */
package cn.jpush.android.ui;

import android.app.Activity;

public class PushActivity extends Activity {
}
