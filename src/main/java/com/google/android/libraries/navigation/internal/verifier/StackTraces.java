/*
 * Formats a throwable's stack trace and cuts it to a flag-controlled maximum length.
 */
package com.google.android.libraries.navigation.internal.verifier;

import com.google.android.libraries.navigation.internal.common.ExceptionFormatter;
import com.google.android.libraries.navigation.internal.flags.FeatureFlags;
import com.google.android.libraries.navigation.internal.flags.FlagSync;

public final class StackTraces {
    public static String truncatedMessage(Throwable throwable) {
        String formatStackTrace = ExceptionFormatter.formatStackTrace(throwable);
        long length = formatStackTrace.length();
        FlagSync.sync();
        long maxStackLength = FeatureFlags.getMaxStackLength();
        // A negative limit means no cap. Example: a 5000-character trace with limit 2000 yields
        // the first 2000 characters, while limit -1 or 8000 yields all 5000.
        if (maxStackLength < length && maxStackLength >= 0) {
            length = maxStackLength;
        }
        return formatStackTrace.substring(0, (int) length);
    }
}
