/*
 * Chooses which trip tracking data provider to build from a configuration. The socket-backed
 * provider is built when no debug settings exist, and the simulated one otherwise.
 */
package com.fenrevik.livenotification.infrastructure.factory

import com.fenrevik.livenotification.data.provider.TripTrackingDataProvider
import com.fenrevik.livenotification.domain.entities.Configuration
import com.fenrevik.livenotification.infrastructure.imp.provider.TripTrackingDataProviderImp
import com.fenrevik.livenotification.infrastructure.imp.provider.TripTrackingDataProviderMockImp

object TripTrackingDataProviderFactory {
    fun getImplement(configuration: Configuration?): TripTrackingDataProvider {
        val debugConfiguration = configuration?.debug
        // A null configuration also yields a null debug value, so it falls back to the
        // socket-backed provider.
        return if (debugConfiguration == null) {
            TripTrackingDataProviderImp()
        } else {
            TripTrackingDataProviderMockImp()
        }
    }
}
