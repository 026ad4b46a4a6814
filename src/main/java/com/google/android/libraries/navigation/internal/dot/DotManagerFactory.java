/*
 * Builds DotManager instances from their thirteen dependencies through a static method that passes
 * them unchanged to the package-private constructor.
 */
package com.google.android.libraries.navigation.internal.dot;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.incidentreport.CameraSettings;
import com.google.android.libraries.navigation.internal.incidentreport.Empty;
import com.google.android.libraries.navigation.internal.incidentreport.PositionSource;
import com.google.android.libraries.navigation.internal.camera3.TileConfig;
import com.google.android.libraries.navigation.internal.inject.Provider2;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.chevron.ChevronController;
import com.google.android.libraries.navigation.internal.chevronlabel.LabelFormatter;
import com.google.android.libraries.navigation.internal.devicestate.DeviceStateListener;
import com.google.android.libraries.navigation.internal.metrics.Metrics;
import com.google.android.libraries.navigation.internal.account.Account2;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.auth.Authenticator;

import java.util.concurrent.Executor;

public final class DotManagerFactory implements Factory {
    /**
     * The no-argument Factory entry point is not supported and throws NoSuchMethodError on every
     * call, so callers must use create.
     */
    @Override
    public final Object get() {
        throw new NoSuchMethodError();
    }

    /**
     * Each call builds a new DotManager; the arguments are passed in the same order as the
     * constructor's parameters, and nothing is cached.
     */
    public static DotManager create(Empty empty, TileConfig tileConfig, CameraSettings cameraSettings, PositionSource positionSource, EventBus eventBus, DeviceStateListener deviceStateListener, Enablement enablement, Optional2<ChevronController> optional, LabelFormatter labelFormatter, Executor executor, Authenticator authenticator, Provider2<Account2> provider2, Metrics metrics) {
        return new DotManager(empty, tileConfig, cameraSettings, positionSource, eventBus, deviceStateListener, enablement, optional, labelFormatter, executor, authenticator, provider2, metrics);
    }
}
