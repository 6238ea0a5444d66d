/*
 * Three display states for a pattern: correct, animating, or wrong.
 */
package com.ixdarel.hp.view.myinfo.activity;

public enum PatternStatus {
	Correct, Animate, Wrong;
}
