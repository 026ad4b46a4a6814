/*
 * Empty class with no members; BatchedReporter.create passes a new one to each reporter.
 */
package com.google.android.libraries.navigation.internal.camera;

public final class Monitor {
}
