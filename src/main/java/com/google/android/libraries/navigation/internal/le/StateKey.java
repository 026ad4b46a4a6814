/*
 * Order matters: StateReporter maps by ordinal, so positions 1 and 2 select interaction and page
 * records.
 */
package com.google.android.libraries.navigation.internal.le;

public enum StateKey {
	UNKNOWN_KEY(""),
	LAST_VE_INTERACTION_KEY("last_interaction_ve"),
	LAST_VE_PAGE_KEY("last_ve_page");

	private final String keyName;

	private StateKey(String keyName) {
		this.keyName = keyName;
	}
}
