package com.google.android.libraries.navigation.internal.alerts;

/**
 * Every member throws NoSuchMethodError when called.
 */
public class UnsupportedAlert extends AbstractAlert {
    @Override
    public final AlertType getType() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isInteractive() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isDismissible() {
        throw new NoSuchMethodError();
    }
}
