/*
 * Empty marker type whose only content is MarkerInterface plus the InheritedMarker annotation.
 */
package com.google.android.libraries.navigation.internal.startup;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.jo.InheritedMarker;

@InheritedMarker
public class StartupComponent implements MarkerInterface {}
