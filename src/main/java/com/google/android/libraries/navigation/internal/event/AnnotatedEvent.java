/*
 * Declares a final event type with no fields or methods, tagged with the InheritedMarker
 * annotation.
 */
package com.google.android.libraries.navigation.internal.event;

import com.google.android.libraries.navigation.internal.jo.InheritedMarker;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

@InheritedMarker
public final class AnnotatedEvent implements MarkerInterface {}
