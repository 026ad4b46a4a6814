/*
 * Fills account fields of an account-info builder on each listener update. onUpdate first stamps
 * the time through the TimestampRecorder when the account is active. Then, if getAccountType finds
 * a type, it writes a client mode into the status nested under field f. Last, it writes an account
 * type derived from getClientMode into field g. Both collaborators are fetched from their
 * providers on each call rather than held, and subclasses change only getClientMode.
 */
package com.google.android.libraries.navigation.internal.ld;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.clientmetrics.i;
import com.google.android.libraries.navigation.internal.account2.g;
import com.google.android.libraries.navigation.internal.le.Listener;

public class AccountTypeReporter implements Listener {

	private static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/ld/b");
	private final com.google.android.libraries.navigation.internal.aim.a_2<TimestampRecorder> timestampProvider;
	private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.cb.b> accountStateProvider;

	/**
	 * Base value for the account-type mapping in onUpdate; an override decides whether GOOGLE,
	 * INCOGNITO or SIGNED_OUT is written.
	 */
	protected g getClientMode() {
		return g.UNKNOWN;
	}

	/**
	 * Returns "ANDROID_AUTO_PROJECTED" only when the state from accountStateProvider has a status
	 * whose a equals 1; a missing status or any other value gives null, which makes onUpdate skip
	 * the whole client-mode block.
	 */
	private String getAccountType() {
		String accountType = null;
		com.google.android.libraries.navigation.internal.q.a_2 status = this.accountStateProvider.a().a;
		if (status != null) {
			if (status.a == 1) {
				accountType = "ANDROID_AUTO_PROJECTED";
			} else {
				switch (status.a) {
				}
			}
		}

		return accountType;
	}

	AccountTypeReporter(com.google.android.libraries.navigation.internal.aim.a_2<TimestampRecorder> timestampRecorderProvider,
			com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.cb.b> clientProvider) {
		this.timestampProvider = timestampRecorderProvider;
		this.accountStateProvider = clientProvider;
	}

	@Override
	public final void onUpdate(i.a_2.b accountInfo, boolean accountIsActive) {
		if (accountIsActive) {
			this.timestampProvider.a().recordTimestamp(accountInfo);
		}

		String accountType = this.getAccountType();
		if (accountType != null) {
			i.a_2 info = (i.a_2) accountInfo.b_4;
			// Absent nested messages are replaced by their default instances, so a builder can be
			// derived from them without null checks.
			com.google.android.libraries.navigation.internal.ajo.a_2.a_3 subAccount = info.f == null
					? com.google.android.libraries.navigation.internal.ajo.a_2.a_3.a
					: info.f;
			ar details = subAccount.d == null
					? com.google.android.libraries.navigation.internal.abw.d.a_2.a
					: subAccount.d;
			com.google.android.libraries.navigation.internal.abw.d.a_2.c status2 = (com.google.android.libraries.navigation.internal.abw.d.a_2.c) ((ar.b) details
					.a(ar.g.e, null)).a(details);

			com.google.android.libraries.navigation.internal.abw.d.a_2.a_3 clientMode = null;
			// Example: a status.a of 1 yields "ANDROID_AUTO_PROJECTED", so clientMode becomes
			// CLIENT_MODE_PROJECTED and its d is stored in q, with bit 1 of c_3.
			switch (accountType) {
			case "EMBEDDED":
				clientMode = com.google.android.libraries.navigation.internal.abw.d.a_2.a_3.CLIENT_MODE_EMBEDDED;
				break;
			case "ANDROID_AUTO_PROJECTED":
				clientMode = com.google.android.libraries.navigation.internal.abw.d.a_2.a_3.CLIENT_MODE_PROJECTED;
				break;
			}

			if (clientMode != null) {
				// r() runs before a write whenever B() reports false on the backing message; the
				// same guard precedes each write below.
				if (!status2.b_4.B()) {
					status2.r();
				}
				com.google.android.libraries.navigation.internal.abw.d.a_2 statusMessage = (com.google.android.libraries.navigation.internal.abw.d.a_2) status2.b_4;
				statusMessage.q = clientMode.d;
				statusMessage.c_3 |= 1;
			}

			// The nested message is rebuilt from the current f and receives the built status in d,
			// with bit 8 of b_5; it is then stored back into f with bit 4 of c.
			i.a_2 currentInfo = (i.a_2) accountInfo.b_4;
			ar actionLogMessage = currentInfo.f == null
					? com.google.android.libraries.navigation.internal.ajo.a_2.a_3.a
					: currentInfo.f;
			com.google.android.libraries.navigation.internal.ajo.a_2.a_3.b actionLog = (com.google.android.libraries.navigation.internal.ajo.a_2.a_3.b) ((ar.b) actionLogMessage
					.a(ar.g.e, null)).a(actionLogMessage);
			com.google.android.libraries.navigation.internal.abw.d.a_2 builtStatus = (com.google.android.libraries.navigation.internal.abw.d.a_2) status2.p();
			if (!actionLog.b_4.B()) {
				actionLog.r();
			}
			com.google.android.libraries.navigation.internal.ajo.a_2.a_3 logMessage = (com.google.android.libraries.navigation.internal.ajo.a_2.a_3) actionLog.b_4;
			logMessage.d = builtStatus;
			logMessage.b_5 |= 8;
			com.google.android.libraries.navigation.internal.ajo.a_2.a_3 builtLog = (com.google.android.libraries.navigation.internal.ajo.a_2.a_3) actionLog.p();
			if (!accountInfo.b_4.B()) {
				accountInfo.r();
			}
			i.a_2 updatedInfo = (i.a_2) accountInfo.b_4;
			updatedInfo.f = builtLog;
			updatedInfo.c |= 4;
		}

		// Record the account type
		i.a_2.a_3 type;
		// The switch goes by ordinals of g, so reordering that enum changes which account type is
		// written; ordinals other than 1 to 3 fall back to UNKNOWN_ACCOUNT_TYPE.
		switch (this.getClientMode().ordinal()) {
		case 1:
			type = i.a_2.a_3.GOOGLE;
			break;
		case 2:
			type = i.a_2.a_3.INCOGNITO;
			break;
		case 3:
			type = i.a_2.a_3.SIGNED_OUT;
			break;
		default:
			type = i.a_2.a_3.UNKNOWN_ACCOUNT_TYPE;
		}
		if (!accountInfo.b_4.B()) {
			accountInfo.r();
		}
		i.a_2 typedInfo = (i.a_2) accountInfo.b_4;
		// This write happens on every update, whether or not a client mode was set above.
		typedInfo.g = type.e;
		typedInfo.c |= 0x20;

	}
}
