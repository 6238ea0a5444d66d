/*
 * Stand-in for the JPush SDK's list activity base class (cn.jpush.android.api.InstrumentedListActivity): a plain
 * ListActivity. c/a checks whether the launcher activity extends it.
 */
package cn.jpush.android.api;

import android.app.ListActivity;

public class InstrumentedListActivity extends ListActivity {
}
