/*
 * Declares a final event type with no fields or methods.
 */
package com.google.android.libraries.navigation.internal.event;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

public final class EmptyEventB implements MarkerInterface {}
