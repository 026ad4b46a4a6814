/*
 * Specialises AccountTypeReporter so the account type written by onUpdate follows the current
 * account. getClientMode asks accountProvider for a fresh value on each call and maps it through
 * jf.e.a. Construction otherwise passes straight through to the base class.
 */
package com.google.android.libraries.navigation.internal.ld;

import com.google.android.libraries.navigation.internal.account2.g;

public final class ProjectedReporter extends AccountTypeReporter {

	private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ez.a_2> accountProvider;

	ProjectedReporter(
			com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ez.a_2> accountProvider,
			com.google.android.libraries.navigation.internal.aim.a_2<TimestampRecorder> timestampRecorderProvider,
			com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.cb.b> clientProvider) {
		super(timestampRecorderProvider, clientProvider);
		this.accountProvider = accountProvider;
	}

	@Override
	protected final g getClientMode() {
		return com.google.android.libraries.navigation.internal.jf.e.a(accountProvider.a().a());
	}
}
