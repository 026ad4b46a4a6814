/*
 * Writes the current clock reading into field h of an account-info builder, together with bit 0x40
 * of c.
 */
package com.google.android.libraries.navigation.internal.ld;

import com.google.android.libraries.navigation.internal.clientmetrics.i;
import com.google.android.libraries.navigation.internal.lo.u;

public final class TimestampRecorder {

	private final u clock;

	public TimestampRecorder(u clock) {
		this.clock = clock;
	}

	public final void recordTimestamp(i.a_2.b accountInfo) {
		long currentTime;
		try {
			// A u.a_2 failure does not propagate, so the update still completes.
			currentTime = this.clock.a();
		} catch (u.a_2 e) {
			// -1 marks a time that could not be read
			currentTime = -1L;
		}

		if (!accountInfo.b_4.B()) {
			accountInfo.r();
		}
		i.a_2 info = (i.a_2) accountInfo.b_4;
		info.c |= 0x40;
		info.h = currentTime;
	}
}
