/*
 * Empty class that only implements MarkerInterface, without any annotation.
 */
package com.google.android.libraries.navigation.internal.startup;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

public class StartupHandler implements MarkerInterface {}
