/*
 * Declares an update step taking a location and inertial tracker, plus state and settings getters.
 */
package com.google.android.apps.gmm.location.navigation;

interface NavigationController {
    LocationProto getCurrentState();

    SensorBatchProto getSettings();

    void update(com.google.android.libraries.navigation.internal.es.k location, InertialStateTracker inertialStateTracker);
}
