/*
 * Fixes b's type parameter to LocationReceiver and declares no members of its own.
 */
package com.google.android.libraries.navigation.internal.factories;

import com.google.android.libraries.navigation.internal.ail.b;
import com.google.android.libraries.navigation.internal.guidance7.LocationReceiver;

public interface ServiceInjector extends b<LocationReceiver> {}
