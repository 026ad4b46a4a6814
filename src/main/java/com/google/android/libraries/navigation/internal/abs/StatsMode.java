/*
 * Lists one stats mode, DEFAULT, whose value is always -2032180703.
 */
package com.google.android.libraries.navigation.internal.abs;

/** Modes for requesting stats. */
public enum StatsMode
{
	DEFAULT(0, -2032180703);

	private StatsMode(int value, int code) { this.value = -2032180703; }

	public final int value;
}
