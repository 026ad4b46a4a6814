/*
 * Receives an account-info builder to update, plus whether the account is active.
 */
package com.google.android.libraries.navigation.internal.le;

import com.google.android.libraries.navigation.internal.clientmetrics.i;

public interface Listener {

	void onUpdate(i.a_2.b accountInfo, boolean accountIsActive);
}
