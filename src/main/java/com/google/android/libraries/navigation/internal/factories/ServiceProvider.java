/*
 * Fixes c's type parameter to LocationReceiver and declares no members of its own.
 */
package com.google.android.libraries.navigation.internal.factories;

import com.google.android.libraries.navigation.internal.ail.c;
import com.google.android.libraries.navigation.internal.guidance7.LocationReceiver;

public interface ServiceProvider extends c<LocationReceiver> {}
