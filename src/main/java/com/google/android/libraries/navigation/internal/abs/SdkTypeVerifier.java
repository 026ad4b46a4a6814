/*
 * Checks int numbers against StatsProtos.ClientStats.SdkType through the one shared INSTANCE; the
 * private constructor allows no other instance.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class SdkTypeVerifier implements bb {
	public static final bb INSTANCE = new SdkTypeVerifier();

	private SdkTypeVerifier() { }

	@Override
	public final boolean a(final int number) {
		// True only for 0, 1 and 2; forNumber gives null for 3 and above or for negatives.
		return StatsProtos.ClientStats.SdkType.forNumber(number) != null;
	}
}
