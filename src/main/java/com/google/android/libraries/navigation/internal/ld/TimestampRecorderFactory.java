/*
 * Supplies TimestampRecorder instances through ain.d. Unlike ReporterFactory, it resolves the
 * clock provider when a() is called, so each recorder keeps the clock obtained at its creation.
 * Every call yields a new recorder.
 */
package com.google.android.libraries.navigation.internal.ld;

import com.google.android.libraries.navigation.internal.lo.u;

public final class TimestampRecorderFactory implements com.google.android.libraries.navigation.internal.ain.d {

	private final com.google.android.libraries.navigation.internal.ajn.a_2<u> clockProvider;

	private final TimestampRecorder createRecorder() {
		return newRecorder(this.clockProvider.a());
	}

	private static TimestampRecorder newRecorder(u clock) {
		return new TimestampRecorder(clock);
	}

	public static TimestampRecorderFactory create(com.google.android.libraries.navigation.internal.ajn.a_2<u> clock) {
		return new TimestampRecorderFactory(clock);
	}

	@Override
	public final Object a() {
		return createRecorder();
	}

	private TimestampRecorderFactory(com.google.android.libraries.navigation.internal.ajn.a_2<u> clock) {
		this.clockProvider = clock;
	}
}
