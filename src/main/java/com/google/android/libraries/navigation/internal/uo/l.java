/*
 * Lists the reason codes, from UNKNOWN to REQUERY_FAILED, that are passed to q listeners.
 */
package com.google.android.libraries.navigation.internal.uo;

public enum l {
    UNKNOWN,
    OFF_ROUTE,
    NEW_ROUTE_REQUESTED,
    REQUERY_FAILED
}
