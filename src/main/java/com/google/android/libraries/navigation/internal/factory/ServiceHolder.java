/*
 * Built by ServiceFactory from a LazyProvider of CameraSettings and an Enablement; its constructor
 * is package-private and the class declares no fields or methods.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.incidentreport.CameraSettings;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.lazy.LazyProvider;

public final class ServiceHolder {
    ServiceHolder(LazyProvider<CameraSettings> cameraSettings, Enablement enablement) {
    }
}
