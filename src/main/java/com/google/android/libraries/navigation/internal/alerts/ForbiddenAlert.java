/*
 * Final alert class in which getType, isInteractive and isDismissible throw NoSuchMethodError;
 * only the inherited members give results.
 */
package com.google.android.libraries.navigation.internal.alerts;

public final class ForbiddenAlert extends AbstractAlert {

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
