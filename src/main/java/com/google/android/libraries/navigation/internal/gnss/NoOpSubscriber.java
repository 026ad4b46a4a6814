/*
 * Empty MarkerInterface implementation with no state or behaviour of its own.
 */
package com.google.android.libraries.navigation.internal.gnss;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

public final class NoOpSubscriber implements MarkerInterface {}
