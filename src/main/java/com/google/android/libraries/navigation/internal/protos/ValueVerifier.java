/*
 * Accepts an int exactly when ValueType.forNumber maps it to a non-null value, through one shared
 * instance.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ValueVerifier implements bb {
	public static final bb INSTANCE = new ValueVerifier();

	private ValueVerifier() {
	}

	@Override
	public final boolean a(int i) {
		return ValueType.forNumber(i) != null;
	}
}
