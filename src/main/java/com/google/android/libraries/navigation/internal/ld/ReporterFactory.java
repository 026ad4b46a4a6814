/*
 * Supplies ProjectedReporter instances through the ain.d interface. create stores three ajn.a_2
 * providers, and each call to a() builds a new reporter, wrapping each provider with ain.e.a into
 * the aim.a_2 form the reporter's constructor takes. The providers are passed along, not resolved
 * here, so the reporter reads the account, the timestamp recorder and the client state only when
 * it handles an update.
 */
package com.google.android.libraries.navigation.internal.ld;

public final class ReporterFactory implements com.google.android.libraries.navigation.internal.ain.d {
	private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ez.a_2> accountProvider;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<TimestampRecorder> timestampProvider;
	private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cb.b> clientProvider;

	/**
	 * Runs once per a(); reporters are not cached, so each call returns a distinct instance.
	 */
	private final ProjectedReporter createReporter() {
		return newReporter(
				com.google.android.libraries.navigation.internal.ain.e.a(this.accountProvider),
				com.google.android.libraries.navigation.internal.ain.e.a(this.timestampProvider),
				com.google.android.libraries.navigation.internal.ain.e.a(this.clientProvider));
	}

	private static ProjectedReporter newReporter(
			com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ez.a_2> accountProvider,
			com.google.android.libraries.navigation.internal.aim.a_2<TimestampRecorder> timestampRecorderProvider,
			com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.cb.b> clientProvider) {
		return new ProjectedReporter(accountProvider, timestampRecorderProvider, clientProvider);
	}

	public static ReporterFactory create(
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ez.a_2> accountProvider,
			com.google.android.libraries.navigation.internal.ajn.a_2<TimestampRecorder> timestampRecorderProvider,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cb.b> clientProvider) {
		return new ReporterFactory(accountProvider, timestampRecorderProvider, clientProvider);
	}

	@Override
	public final Object a() {
		return createReporter();
	}

	/**
	 * Private, so instances come only from create.
	 */
	private ReporterFactory(
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ez.a_2> accountProvider,
			com.google.android.libraries.navigation.internal.ajn.a_2<TimestampRecorder> timestampRecorderProvider,
			com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cb.b> clientProvider) {
		this.accountProvider = accountProvider;
		this.timestampProvider = timestampRecorderProvider;
		this.clientProvider = clientProvider;
	}
}
