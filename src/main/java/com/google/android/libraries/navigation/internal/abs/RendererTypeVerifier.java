/*
 * Checks int numbers against StatsProtos.ClientStats.RendererType through the one shared INSTANCE;
 * the private constructor allows no other instance.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class RendererTypeVerifier implements bb {
	public static final bb INSTANCE = new RendererTypeVerifier();

	private RendererTypeVerifier() { }

	@Override
	public final boolean a(final int number) {
		// True only for 0 to 6, since forNumber returns null for any other number, such as 7 or
		// -1.
		return StatsProtos.ClientStats.RendererType.forNumber(number) != null;
	}
}
