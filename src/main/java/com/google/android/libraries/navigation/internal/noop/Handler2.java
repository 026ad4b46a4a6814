/*
 * Contract for handling a log record, which returns a bb result, and for reporting a Stats
 * snapshot. DEFAULT is the NoopHandler singleton.
 */
package com.google.android.libraries.navigation.internal.noop;

import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.clientmetrics.ai;

public interface Handler2 {
    public static final Handler2 DEFAULT = NoopHandler.INSTANCE;

    bb<Void> handle(ai.n log);

    Stats snapshot();
}
