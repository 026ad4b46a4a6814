/*
 * Names four states in declared order: initializing, loading, complete, error.
 */
package com.google.android.libraries.navigation.internal.ct;

enum n {
    INITIALIZING,
    LOADING,
    COMPLETE,
    ERROR
}
