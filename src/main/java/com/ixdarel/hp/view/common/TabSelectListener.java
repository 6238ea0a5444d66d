/*
 * Callback invoked with the index of a newly chosen tab.
 */
package com.ixdarel.hp.view.common;

public abstract interface TabSelectListener {
    public abstract void onTabSelected(int position);
}
