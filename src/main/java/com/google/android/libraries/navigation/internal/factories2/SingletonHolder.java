/*
 * Field-less class whose single instance is created at class load and exposed as INSTANCE; the
 * private constructor blocks any other instance.
 */
package com.google.android.libraries.navigation.internal.factories2;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {
    }
}
