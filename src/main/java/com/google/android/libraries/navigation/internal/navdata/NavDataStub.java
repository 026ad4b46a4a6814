/*
 * Empty class whose only role is to implement MarkerInterface.
 */
package com.google.android.libraries.navigation.internal.navdata;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

public final class NavDataStub implements MarkerInterface {}
