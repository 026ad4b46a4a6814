/*
 * Reports whether an int is a known EventType number by checking that forNumber returns non-null;
 * for example 6 passes and 7 fails.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class EventTypeVerifier implements bb {
    public static final bb INSTANCE = new EventTypeVerifier();

    private EventTypeVerifier() {}

    @Override
    public final boolean a(int number) {
      return AppLifecycleProtos.AppLifecycleEvent.EventType.forNumber(number) != null;
    }
  }
