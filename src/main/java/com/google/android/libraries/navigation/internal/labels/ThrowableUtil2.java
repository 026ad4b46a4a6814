/*
 * Attaches one throwable as suppressed to another by looking up addSuppressed reflectively, so
 * callers continue even when the lookup or call fails.
 */
package com.google.android.libraries.navigation.internal.labels;

public final class ThrowableUtil2 {
	public static void addSuppressedSafely(Throwable throwable, Throwable suppressed) {
		try {
			java.lang.reflect.Method addSuppressed = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
			addSuppressed.invoke(throwable, suppressed);
		} catch (Exception ignored) {
			// addSuppressed is unavailable; the suppressed throwable is dropped.
		}
	}
}
