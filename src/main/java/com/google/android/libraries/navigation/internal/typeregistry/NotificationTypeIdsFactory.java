/*
 * Returns a new NotificationTypeIds from a() on every call, running its constructor each time.
 */
package com.google.android.libraries.navigation.internal.typeregistry;

import com.google.android.libraries.navigation.internal.ain.d;

public final class NotificationTypeIdsFactory implements d {
    @Override
    public final Object a() {
        return new NotificationTypeIds();
    }
}
