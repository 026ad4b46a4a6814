/*
 * Empty public class whose only content is the InheritedMarker annotation and the MarkerInterface
 * it implements.
 */
package com.google.android.libraries.navigation.internal.telemetry;

import com.google.android.libraries.navigation.internal.jo.InheritedMarker;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

@InheritedMarker
public class AnnotatedService implements MarkerInterface {}
