/*
 * Listener whose onUpdate ignores its arguments and changes nothing.
 */
package com.google.android.libraries.navigation.internal.le;

import com.google.android.libraries.navigation.internal.clientmetrics.i;

public final class NoOpListener implements Listener {

	@Override
	public final void onUpdate(i.a_2.b accountInfo, boolean accountIsActive) {

	}
}
