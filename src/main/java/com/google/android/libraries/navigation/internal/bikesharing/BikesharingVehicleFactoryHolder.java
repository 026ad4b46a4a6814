/*
 * Holds one shared BikesharingVehicleFactoryProvider, created when the class is initialized.
 */
package com.google.android.libraries.navigation.internal.bikesharing;

public final class BikesharingVehicleFactoryHolder {

    public static final BikesharingVehicleFactoryProvider provider = new BikesharingVehicleFactoryProvider();

}
