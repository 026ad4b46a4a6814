/*
 * A content observer that counts every change notification by incrementing Flag.changeCount. It
 * ignores selfChange and passes a null Handler to its superclass.
 */
package com.google.android.libraries.navigation.internal.flags2;

import android.database.ContentObserver;
import android.os.Handler;

final class GServicesObserver extends ContentObserver {

    GServicesObserver(Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        Flag.changeCount.incrementAndGet();
    }
}
