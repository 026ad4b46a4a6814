/*
 * Abstract value type for six base fields of an event, read through package-private getters;
 * create is its factory and builds an EventBaseParamsValue, which checks nulls and supplies
 * equals, hashCode and toString.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import com.google.android.libraries.navigation.internal.account2.e;
import com.google.android.libraries.navigation.internal.na.c;

abstract class EventBaseParams {
    abstract int getSequenceId();

    abstract e getGmmAccount();

    abstract c getElapsedTimeSinceBoot();

    abstract Integer getForegroundSegmentId();

    abstract String getClientEventId();

    abstract String getLogicalParentId();

    /**
     * The argument order differs from the getter order. A null gmmAccount, clientEventId or
     * elapsedTimeSinceBoot makes the constructor throw NullPointerException, while logicalParentId
     * and foregroundSegmentId may be null.
     */
    public static EventBaseParams create(
            e gmmAccount,
            int sequenceId,
            String clientEventId,
            String logicalParentId,
            Integer foregroundSegmentId,
            c elapsedTimeSinceBoot) {
        return new EventBaseParamsValue(
                gmmAccount,
                sequenceId,
                clientEventId,
                logicalParentId,
                foregroundSegmentId,
                elapsedTimeSinceBoot);
    }
}
