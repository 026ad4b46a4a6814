/*
 * An empty MarkerInterface implementation with a public default constructor and no members.
 */
package com.google.android.libraries.navigation.internal.listeners2;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

public class RouteListener implements MarkerInterface {}
