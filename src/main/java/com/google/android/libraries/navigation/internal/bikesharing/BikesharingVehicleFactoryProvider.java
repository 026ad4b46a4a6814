/*
 * Implements ain.d by returning a new BikesharingVehicleFactory on each call to a().
 */
package com.google.android.libraries.navigation.internal.bikesharing;

public final class BikesharingVehicleFactoryProvider implements com.google.android.libraries.navigation.internal.ain.d {

    @Override
    public final Object a() {
        return new BikesharingVehicleFactory();
    }

}
