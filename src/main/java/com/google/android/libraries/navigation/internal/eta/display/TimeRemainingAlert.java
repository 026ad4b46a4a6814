/*
 * An alert of type hc.c driven by a wh.s value that builds messages from a formatted remaining
 * time. The constructor formats that time once, decides whether it counts as long, stores the
 * short message in i_2, and passes a fixed 5000 ms delay to the superclass. f() builds the long
 * message from the same stored fields on every call and returns it as an OTHER result.
 */
package com.google.android.libraries.navigation.internal.eta.display;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class TimeRemainingAlert extends com.google.android.libraries.navigation.internal.hc.c<com.google.android.libraries.navigation.internal.wh.s> {
	/**
	 * TimeUnit converts 5 seconds to 5000 milliseconds, which goes to the superclass in the same
	 * position where PrerollSoundAlert passes 6000L.
	 */
	private static final long DELAY_MILLIS = TimeUnit.SECONDS.toMillis(5L);

	private final Context context;
	private final boolean isLongDuration;
	private final String remainingText;

	@Override
	public com.google.android.libraries.navigation.internal.vm.a_2 f() {
		f_3.e();
		// Uses the same remainingText and isLongDuration as the short message built in the
		// constructor, but with a different pair of string resources.
		String text = getLongTimeText();
		return com.google.android.libraries.navigation.internal.vm.a_2.a(
				com.google.android.libraries.navigation.internal.vm.a_2.a_3.OTHER, text);
	}

	/**
	 * isLongDuration chooses the string resource, aG when set and aI when not, and remainingText
	 * is passed as its format argument.
	 */
	private final String getLongTimeText() {
		if(isLongDuration) {
			return context.getString(com.google.android.libraries.navigation.internal.fu.i.aG, remainingText);
		} else {
			return context.getString(com.google.android.libraries.navigation.internal.fu.i.aI, remainingText);
		}
	}

	/**
	 * Same choice as getLongTimeText, with aF and aH; it is called once, from the constructor.
	 */
	private final String getShortTimeText() {
		if(isLongDuration) {
			return context.getString(com.google.android.libraries.navigation.internal.fu.i.aF, remainingText);
		} else {
			return context.getString(com.google.android.libraries.navigation.internal.fu.i.aH, remainingText);
		}
	}

	public TimeRemainingAlert(
			com.google.android.libraries.navigation.internal.wh.s alert,
			com.google.android.libraries.navigation.internal.jm.e eventBus,
			com.google.android.libraries.navigation.internal.ka.h config,
			com.google.android.libraries.navigation.internal.vj.a_2 soundSource,
			com.google.android.libraries.navigation.internal.qh.a_2 distanceFormatter,
			com.google.android.libraries.navigation.internal.na.l routeController,
			com.google.android.libraries.navigation.internal.na.h routeProgress,
			Context context,
			com.google.android.libraries.navigation.internal.ace.bf itemLoader,
			Executor executor,
			com.google.android.libraries.navigation.internal.hc.c.a_2 alertOptions,
			boolean isEnabled,
			com.google.android.libraries.navigation.internal.t.a_2 preferences) {
		super(
				alert,
				context,
				eventBus,
				config,
				soundSource,
				context.getResources(),
				distanceFormatter,
				routeController,
				routeProgress,
				itemLoader,
				executor,
				alertOptions,
				isEnabled,
				DELAY_MILLIS,
				preferences);

		// Kept because f() calls getLongTimeText long after construction, and that method needs
		// context to look up its strings.
		this.context = context;
		// Division runs before addition and on long values, so the remainder is dropped: with
		// alert.c of 600 and b() of 2500, the sum is 600 + 2 = 602.
		this.remainingText = com.google.android.libraries.navigation.internal.lz.m.a(context,
				alert.c + distanceFormatter.b() / 1000L);
		// The absolute value makes the test independent of sign: b of -75 or 75 counts as long, 59
		// does not, and exactly 60 does.
		this.isLongDuration = Math.abs(alert.b) >= 60;
		// Must run after remainingText and isLongDuration are set, because getShortTimeText reads
		// both; moved earlier, it would see null and false.
		this.i_2 = getShortTimeText();

		// A single entry, formatted from the string resource W with alert.a as its argument.
		CharSequence[] items = new CharSequence[] {
				context.getString(com.google.android.libraries.navigation.internal.do_.e.W, alert.a)
		};
		// These calls come after the super call and all the field assignments, so anything the
		// superclass methods read from this object is already set when they run.
		a(items);
		a(b(true).a());
		a(e());
	}
}
