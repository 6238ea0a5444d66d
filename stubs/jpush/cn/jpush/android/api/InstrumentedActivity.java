/*
 * Stand-in for the JPush SDK's activity base class (cn.jpush.android.api.InstrumentedActivity): a plain Activity.
 * c/a checks whether the launcher activity extends it.
 */
package cn.jpush.android.api;

import android.app.Activity;

public class InstrumentedActivity extends Activity {
}
