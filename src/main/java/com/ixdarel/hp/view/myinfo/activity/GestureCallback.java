/*
 * Callback interface notified when a pattern starts, gains a cell, is detected, or is cleared.
 */
package com.ixdarel.hp.view.myinfo.activity;

import java.util.List;

public interface GestureCallback {
	public void onPatternStart();
	
	public void onPatternDetected(List pattern);
	
	public void onPatternCleared();
	
	public void onPatternCellAdded(List pattern);
}
