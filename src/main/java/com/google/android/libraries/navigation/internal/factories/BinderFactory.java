/*
 * Offers a static supplier that makes a new Binder on each request, passed through
 * Preconditions.b, while this Factory's own get() throws instead of returning a value.
 */
package com.google.android.libraries.navigation.internal.factories;

import android.os.Binder;
import android.os.IBinder;

import com.google.android.libraries.navigation.internal.abb.Supplier;
import com.google.android.libraries.navigation.internal.ain.Factory;
import com.google.android.libraries.navigation.internal.ain.Preconditions;

public final class BinderFactory implements Factory {
    public static Supplier<IBinder> provideBinder() {
        return Preconditions.b((Supplier<IBinder>) Binder::new);
    }

    @Override
    public final Object get() {
        // Callers must use provideBinder; get() cannot yield anything.
        throw new NoSuchMethodError();
    }
}
