/*
 * Receives route results and reports them through an ExecutorCallbackFuture. A status callback is
 * forwarded as it is. Route data is first stored in the shared RouteDataHolder and then reported
 * as RouteStatus.OK.
 */
package com.google.android.libraries.navigation.internal.guidance5;

import com.google.android.libraries.navigation.internal.directions.DirectionsStorageItem;
import com.google.android.libraries.navigation.internal.futures2.ExecutorCallbackFuture;
import com.google.android.libraries.navigation.internal.navigation.RouteResultListener;
import com.google.android.libraries.navigation.internal.navigation.RouteStatus;
import com.google.android.libraries.navigation.internal.navigation.SimulationOptions;
import com.google.android.libraries.navigation.internal.vb.RouteData;

final class LocationForwarder implements RouteResultListener {
    private final RouteDataHolder tracker;
    private final SimulationOptions sink;
    private final ExecutorCallbackFuture reporter;

    LocationForwarder(RouteDataHolder routeDataHolder, SimulationOptions simulationOptions, ExecutorCallbackFuture executorCallbackFuture) {
        this.tracker = routeDataHolder;
        this.sink = simulationOptions;
        this.reporter = executorCallbackFuture;
    }

    @Override
    public void onStatus(RouteStatus routeStatus) {
        this.reporter.complete(routeStatus);
    }

    @Override
    public void onRouteData(DirectionsStorageItem directionsStorageItem) {
        // Locking the holder makes the create-and-update pair atomic against other code that
        // synchronizes on the same holder. Completion runs after the lock is released, so the
        // holder already carries the new data when OK is reported.
        synchronized (this.tracker) {
            RouteDataHolder holder = this.tracker;
            holder.update(RouteData.create(directionsStorageItem, holder.context), this.sink);
        }
        this.reporter.complete(RouteStatus.OK);
    }
}
