/*
 * Lists route features to avoid, each with a one-character code in a public field.
 */
package com.google.android.libraries.navigation.internal.launch;

public enum RouteAvoidance {
    AVOID_TOLLS('t'),
    AVOID_HIGHWAYS('h'),
    AVOID_FERRIES('f');
    
    public final char code;

    RouteAvoidance(char c) {
        this.code = c;
    }
}
